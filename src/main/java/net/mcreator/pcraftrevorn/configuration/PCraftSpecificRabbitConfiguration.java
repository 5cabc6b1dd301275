/*
 * Declares the spawn rules and the swallowing, struggling, digestion and weight-gain settings for
 * one pred as a Forge config spec. A static block fills five named sections on a shared builder
 * and builds SPEC from it. There are twenty-one entries: eighteen Double entries and three Boolean
 * switches. Each public field is a handle whose value is read from the loaded config file. When
 * the file lacks a key, the value falls back to the literal passed to define.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificRabbitConfiguration {
	/**
	 * Shared builder used only by the static block. Definitions added after SPEC is built would
	 * not appear in it.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Built once, after every section has been pushed, filled and popped.
	 */
	public static final ForgeConfigSpec SPEC;
	
	public static final ForgeConfigSpec.ConfigValue<Double> SPAWNCHANCE;
	/**
	 * These three switches are Boolean because define is given true or false, which fixes the type
	 * parameter to match the declared ConfigValue<Boolean>.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> ALLOWSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ALLOWVORE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWNATBELL;
	public static final ForgeConfigSpec.ConfigValue<Double> BLOODLUSTSPAWNCHANCE;
	
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWCHANCEVARIANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWTHRESHOLD;
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWTHRESHOLDVARIANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> HEALTHMODIFIER;
	
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLESNEEDED;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLESNEEDEDVARIANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLEDIFFICULTY;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLEDIFFICULTYVARIANCE;
	
	public static final ForgeConfigSpec.ConfigValue<Double> INITIALACIDSRATE;
	public static final ForgeConfigSpec.ConfigValue<Double> MAXACIDSRATE;
	public static final ForgeConfigSpec.ConfigValue<Double> ACIDRATEINCRIMENT;
	
	public static final ForgeConfigSpec.ConfigValue<Double> WG1;
	public static final ForgeConfigSpec.ConfigValue<Double> WG2;
	public static final ForgeConfigSpec.ConfigValue<Double> WG1SPAWNCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> WG2SPAWNCHANCE;
	
	static {
	    // Each push is closed by a pop before the next section starts, which keeps the five
	    // sections as siblings rather than nested.
	    BUILDER.push("General");
	    // The default is 25.0 rather than 25 so that define infers Double for this Double field.
	    SPAWNCHANCE = BUILDER.comment("The chance (out of 100) for this pred to spawn per Villager in a village (Default 25)").define("spawnChance", 25.0);
	    // The text in parentheses is part of the description string only; the entry itself is a
	    // plain Boolean with default true.
	    ALLOWSPAWN = BUILDER.comment("(F Only Pred) Can the Rabbit Wizard spawn?").define("allowSpawn", true);
	    ALLOWVORE = BUILDER.comment("(F Only Pred) Allow the Rabbit Wizard to be a pred?").define("allowVore", true);
	    SPAWNATBELL = BUILDER.comment("While true, this pred's spawning mechnic changes to right clicking the bell at the center of the village (Default false)").define("spawnAtBell", false);
	    // The default is 5.0, passed as a double like the other chance entries.
	    BLOODLUSTSPAWNCHANCE = BUILDER.comment("The % chance for a Bloodlust Rabbit Wizard to spawn in place of a regular one (Default 5)").define("bloodlustSpawnChance", 5.0);
	    BUILDER.pop();
	    BUILDER.push("Swallowing");
	    SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.15)").define("swallowChance", 0.15);
	    SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.15)").define("swallowChanceVariance", 0.15);
	    SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -0.1)").define("swallowThreshold", -0.1);
	    SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.05)").define("swallowThresholdVariance", 0.05);
	    // The default this spec uses is the 1.4 passed to define; the description string is only
	    // text written beside the entry in the file.
	    HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.5)").define("healthModifier", 1.4);
	    BUILDER.pop();
	    BUILDER.push("Struggling");
	    STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 11)").define("strugglesNeeded", 11.0);
	    STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 4)").define("strugglesNeededVariance", 4.0);
	    STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.3)").define("struggleDifficulty", 0.3);
	    // The key begins with a capital S and is matched exactly, so existing files keep this
	    // value only while the key stays as written.
	    STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0.15)").define("StruggleDifficultyVariance", 0.15);
	    BUILDER.pop();
	    BUILDER.push("Digestion");
	    INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 3.2)").define("initialAcidsRate", 3.2);
	    // For the defaults, 13.0 minus 3.2 is 9.8, which is 245 steps of 0.04.
	    MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 13)").define("maxAcidsRate", 13.0);
	    ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.04)").define("acidRateIncriment", 0.04);
	    BUILDER.pop();
	    BUILDER.push("Weight Gain");
	    WG1 = BUILDER.comment("The number of digested prey needed to reach the first wg stage (Default 1)").define("wg1", 1.0);
	    WG2 = BUILDER.comment("The number of digested prey needed to reach the second wg stage (Default 4)").define("wg2", 4.0);
	    // The two spawn-at-stage chances default to 9.0 and 1.5, both written as doubles to match
	    // the Double fields.
	    WG1SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their first weight gain stage (Default 9)").define("wg1SpawnChance", 9.0);
	    WG2SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their second weight gain stage (Default 1.5)").define("wg2SpawnChance", 1.5);
	    BUILDER.pop();
	    // Runs last so the spec covers all twenty-one entries, including the weight-gain section
	    // defined just above.
	    SPEC = BUILDER.build();
	}
}

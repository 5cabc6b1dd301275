/*
 * Holds the same swallowing, struggling and digestion settings as the other pred configs, plus a
 * fifth section of two weight-gain thresholds, as a Forge config spec. A static block defines all
 * fifteen Double entries in section order on one shared builder and builds SPEC last. Game code
 * reads each setting through its ConfigValue field, whose value comes from the loaded file. When
 * the file has no entry under a key, the value is the literal given to define.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificPiglinRoyalKnightConfiguration {
	/**
	 * Public and shared. Entries added to it after SPEC is built would not reach SPEC.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Final and set only once, after the last pop, so every section is closed and included when
	 * build runs.
	 */
	public static final ForgeConfigSpec SPEC;
	
	public static final ForgeConfigSpec.ConfigValue<Double> MALEPREDCHANCE;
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
	
	/**
	 * Also final. Each weight-gain handle must be assigned in the static block below, or the class
	 * does not compile.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> WG1;
	public static final ForgeConfigSpec.ConfigValue<Double> WG2;
	
	static {
	    BUILDER.push("General");
	    MALEPREDCHANCE = BUILDER.comment("The chance (out of 100) for this pred to spawn as male").define("malePredChance", 50.0);
	    BUILDER.pop();
	    BUILDER.push("Swallowing");
	    SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.28)").define("swallowChance", 0.28);
	    SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.06)").define("swallowChanceVariance", 0.06);
	    // With these defaults the base is -0.08 and the variance is 0.08, so the base plus the
	    // largest variance gives 0.0.
	    SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -0.08)").define("swallowThreshold", -0.08);
	    SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.08)").define("swallowThresholdVariance", 0.08);
	    HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.5)").define("healthModifier", 1.5);
	    BUILDER.pop();
	    BUILDER.push("Struggling");
	    STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 9)").define("strugglesNeeded", 9.0);
	    STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 3)").define("strugglesNeededVariance", 3.0);
	    STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.23)").define("struggleDifficulty", 0.23);
	    // The key starts with a capital S, and it must stay as written for existing files to keep
	    // their value for this entry.
	    STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0.17)").define("StruggleDifficultyVariance", 0.17);
	    BUILDER.pop();
	    BUILDER.push("Digestion");
	    INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 4.4)").define("initialAcidsRate", 4.4);
	    MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 13.6)").define("maxAcidsRate", 13.6);
	    // For the defaults, 13.6 minus 4.4 is 9.2, which is 230 steps of 0.04.
	    ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.04)").define("acidRateIncriment", 0.04);
	    BUILDER.pop();
	    // The section name contains a space. It is used as given, so renaming it moves both
	    // entries to a new table in the file.
	    BUILDER.push("Weight Gain");
	    // Whole-number counts are still stored as Double, so define gets 1.0 rather than 1 to keep
	    // the inferred type matching the field.
	    WG1 = BUILDER.comment("The number of digested prey needed to reach the first wg stage (Default 1)").define("wg1", 1.0);
	    WG2 = BUILDER.comment("The number of digested prey needed to reach the second wg stage (Default 4)").define("wg2", 4.0);
	    BUILDER.pop();
	    // Must stay the last statement in the block so the spec includes the weight-gain section.
	    SPEC = BUILDER.build();
	}
}

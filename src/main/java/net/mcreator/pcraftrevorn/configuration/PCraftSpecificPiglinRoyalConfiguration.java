/*
 * Declares the tunable numbers for one pred type as a Forge config spec. A static block opens four
 * named sections on a shared builder and registers one Double entry per field, each with its
 * description and default. It then freezes the builder into SPEC. Each field is only a handle: the
 * value behind it comes from the loaded config file, and the literal passed to define is used when
 * that file has no entry under the key.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificPiglinRoyalConfiguration {
	/**
	 * Shared builder that the static block writes into. Anything defined on it after SPEC is built
	 * is not part of SPEC.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned only at the end of the static block, after every define, so the built spec covers
	 * all thirteen entries.
	 */
	public static final ForgeConfigSpec SPEC;
	
	/**
	 * Every field is final and assigned exactly once in the static block, so adding a field
	 * without a matching define there will not compile.
	 */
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
	
	static {
	    // push opens a named section and pop closes it. Each push is matched by a pop before the
	    // next section opens; otherwise later entries would nest inside this one.
	    BUILDER.push("General");
	    // The default is written as 50.0 so that define infers Double to match the field; an int
	    // literal such as 50 would not compile here. The string given to comment becomes the
	    // entry's comment in the file.
	    MALEPREDCHANCE = BUILDER.comment("The chance (out of 100) for this pred to spawn as male").define("malePredChance", 50.0);
	    BUILDER.pop();
	    BUILDER.push("Swallowing");
	    SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.3)").define("swallowChance", 0.3);
	    SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0)").define("swallowChanceVariance", 0.0);
	    SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -20)").define("swallowThreshold", -20.0);
	    SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0)").define("swallowThresholdVariance", 0.0);
	    HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.7)").define("healthModifier", 1.7);
	    BUILDER.pop();
	    BUILDER.push("Struggling");
	    STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 13)").define("strugglesNeeded", 13.0);
	    STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 0)").define("strugglesNeededVariance", 0.0);
	    STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.65)").define("struggleDifficulty", 0.65);
	    // Keys are matched exactly, so this entry is stored under the capitalized name shown.
	    // Changing the key leaves values already saved under the old name unread.
	    STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0)").define("StruggleDifficultyVariance", 0.0);
	    BUILDER.pop();
	    BUILDER.push("Digestion");
	    // For the defaults, the distance from 5.0 to 14.35 is 9.35, which is 170 steps of 0.055.
	    INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 5)").define("initialAcidsRate", 5.0);
	    MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 14.35)").define("maxAcidsRate", 14.35);
	    ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.055)").define("acidRateIncriment", 0.055);
	    BUILDER.pop();
	    SPEC = BUILDER.build();
	}
}

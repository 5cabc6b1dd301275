/*
 * Declares one pred's settings as a Forge config spec: crop-growth controls plus the same
 * swallowing, struggling, digestion and weight-gain sections as the other pred configs. A static
 * block defines seventeen entries across five sections on a shared builder: sixteen Double entries
 * and one Boolean. It then builds SPEC. Each field is a handle whose value comes from the loaded
 * file, falling back to the literal given to define when the key is missing.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificScarecrowConfiguration {
	/**
	 * Shared builder filled by the static block. Anything defined on it after SPEC is built stays
	 * out of SPEC.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Final and assigned only after every section is closed, so build sees all seventeen entries.
	 */
	public static final ForgeConfigSpec SPEC;
	
	public static final ForgeConfigSpec.ConfigValue<Double> MALEPREDCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> GROWTHCHANCE;
	/**
	 * The only Boolean in this class; define is given false, which makes the inferred type
	 * Boolean.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> GROWSALLBLOCKS;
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
	
	static {
	    // push and pop bracket each section, and they stay paired so that the next section is not
	    // nested inside this one.
	    BUILDER.push("General");
	    MALEPREDCHANCE = BUILDER.comment("The chance (out of 100) for this pred to spawn as male").define("malePredChance", 50.0);
	    // The default is 1.5, a double like the other chance entries, so that define infers Double
	    // for this field.
	    GROWTHCHANCE = BUILDER.comment("The % chance for each individual crop in the Scarecrow's growth range to grow every 5 second attempt (Default 1.5)").define("growthChance", 1.5);
	    GROWSALLBLOCKS = BUILDER.comment("While true, the Scarecrow can grow any block that bonemeal works on, not just crops (Default false)").define("growsAllBlocks", false);
	    BUILDER.pop();
	    BUILDER.push("Swallowing");
	    SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.34)").define("swallowChance", 0.34);
	    SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.12)").define("swallowChanceVariance", 0.12);
	    // With these defaults the base is -0.1 and the variance is 0.05, so the base plus the
	    // largest variance is -0.05.
	    SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -0.1)").define("swallowThreshold", -0.1);
	    SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.05)").define("swallowThresholdVariance", 0.05);
	    HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.18)").define("healthModifier", 1.18);
	    BUILDER.pop();
	    BUILDER.push("Struggling");
	    STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 15)").define("strugglesNeeded", 15.0);
	    STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 3)").define("strugglesNeededVariance", 3.0);
	    STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.4)").define("struggleDifficulty", 0.4);
	    // The capitalized key is matched exactly against the file, so it must stay as written for
	    // stored values to be read.
	    STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0.15)").define("StruggleDifficultyVariance", 0.15);
	    BUILDER.pop();
	    BUILDER.push("Digestion");
	    INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 2)").define("initialAcidsRate", 2.0);
	    // For the defaults, 14.0 minus 2.0 is 12.0, which is 1200 steps of 0.01.
	    MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 14)").define("maxAcidsRate", 14.0);
	    // The default the spec holds is the 0.01 passed to define; the description text has no
	    // effect on the value.
	    ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.008)").define("acidRateIncriment", 0.01);
	    BUILDER.pop();
	    BUILDER.push("Weight Gain");
	    // Whole counts are written as 1.0 and 4.0 to keep the inferred type Double.
	    WG1 = BUILDER.comment("The number of digested prey needed to reach the first wg stage (Default 1)").define("wg1", 1.0);
	    WG2 = BUILDER.comment("The number of digested prey needed to reach the second wg stage (Default 4)").define("wg2", 4.0);
	    BUILDER.pop();
	    // Must follow the final pop so that the weight-gain section is closed and included in
	    // SPEC.
	    SPEC = BUILDER.build();
	}
}

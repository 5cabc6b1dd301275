/*
 * Declares the Forge config schema for the zombie pred, built once in the class's static block and
 * frozen into SPEC. The silverfish and vinemaiden configs use a single struggle count; this
 * Struggling section describes rounds instead. It holds a struggle count per round, a fixed number
 * of rounds, separate two- and three-direction chances and a required accuracy. The other sections
 * hold swallowing, digestion and weight gain doubles, which runtime code reads through the public
 * ConfigValue handles once SPEC is attached to a loaded config.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificZombieConfiguration {
	/**
	 * Must stay above the static block; static initializers run in source order, so otherwise
	 * BUILDER would be null at the first push.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned by the final build() call, so it covers every entry defined in the block.
	 */
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> MALEPREDCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWCHANCEVARIANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWTHRESHOLD;
	public static final ForgeConfigSpec.ConfigValue<Double> SWALLOWTHRESHOLDVARIANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> HEALTHMODIFIER;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLESPERROUND;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLESPERROUNDVARIANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLEROUNDS;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLEDIFFICULTYLESSER;
	public static final ForgeConfigSpec.ConfigValue<Double> STRUGGLEDIFFICULTYGREATER;
	public static final ForgeConfigSpec.ConfigValue<Double> REQUIREDACCURACY;
	public static final ForgeConfigSpec.ConfigValue<Double> REQUIREDACCURACYVARIANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> INITIALACIDSRATE;
	public static final ForgeConfigSpec.ConfigValue<Double> MAXACIDSRATE;
	public static final ForgeConfigSpec.ConfigValue<Double> ACIDRATEINCRIMENT;
	public static final ForgeConfigSpec.ConfigValue<Double> WG1;
	public static final ForgeConfigSpec.ConfigValue<Double> WG2;
	public static final ForgeConfigSpec.ConfigValue<Double> WG1SPAWNCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> WG2SPAWNCHANCE;

	static {

		// The push and pop pair gives this entry the path General.malePredChance, separate from
		// the same key in other preds' specs.
		BUILDER.push("General");
		MALEPREDCHANCE = BUILDER.comment("CURRENTLY UNUSED WITH THIS PRED!").define("malePredChance", 50.0);
		BUILDER.pop();

		BUILDER.push("Swallowing");
		SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.12)").define("swallowChance", 0.12D);
		SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.08)").define("swallowChanceVariance", 0.08D);
		// With a base threshold of 0 and a variance of 0.05, the described threshold falls between
		// 0 and 0.05. The chance lies between 0.12 and 0.12 + 0.08 = 0.20.
		SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default 0)").define("swallowThreshold", 0D);
		SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.05)").define("swallowThresholdVariance", 0.05D);
		HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.25)").define("healthModifier", 1.25D);
		BUILDER.pop();

		BUILDER.push("Struggling");
		// Going by the descriptions, 4 rounds of 5 to 5 + 2 = 7 struggles each give 20 to 28
		// struggles in total.
		STRUGGLESPERROUND = BUILDER.comment("The base number of struggles given per round for this pred (Default 5)").define("strugglesPerRound", 5D);
		STRUGGLESPERROUNDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Per Round (Default 2)").define("strugglesPerRoundVariance", 2D);
		STRUGGLEROUNDS = BUILDER.comment("The number of Struggle Rounds for this pred (Default 4)").define("struggleRounds", 4D);
		// The lesser and greater chances are separate entries with no variance. define accepts any
		// Double, so nothing here keeps their sum, 0.4 + 0.15 = 0.55 by default, at or below 1.0.
		STRUGGLEDIFFICULTYLESSER = BUILDER.comment("The chance (out of 1.0) to be given a 2 direction struggle (Default 0.4)").define("struggleDifficultyLesser", 0.4D);
		STRUGGLEDIFFICULTYGREATER = BUILDER.comment("The chance (out of 1.0) to be given a 3 direction struggle (Default 0.15)").define("struggleDifficultyGreater", 0.15D);
		// Once the variance is added, the described accuracy ranges from 0.7 to 0.8.
		REQUIREDACCURACY = BUILDER.comment("The accuracy needed (out of 1.0) to pass a struggle round with full points (Default 0.7)").define("requiredAccuracy", 0.7D);
		REQUIREDACCURACYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Required Accuracy (Default 0.1)").define("requiredAccuracyVariance", 0.1D);
		BUILDER.pop();

		BUILDER.push("Digestion");
		// If the rate grows by the increment each tick, it climbs from 4 to the cap of 12 after
		// (12 - 4) / 0.04 = 200 ticks.
		INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 4)").define("initialAcidsRate", 4D);
		MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 12)").define("maxAcidsRate", 12D);
		ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.04)").define("acidRateIncriment", 0.04D);
		BUILDER.pop();

		BUILDER.push("Weight Gain");
		// Stage thresholds are Double like every entry here, so a fractional count such as 2.5
		// passes the type check.
		WG1 = BUILDER.comment("The number of digested prey needed to reach the first wg stage (Default 1)").define("wg1", 1D);
		WG2 = BUILDER.comment("The number of digested prey needed to reach the second wg stage (Default 4)").define("wg2", 4D);
		WG1SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their first weight gain stage (Default 9)").define("wg1SpawnChance", 9D);
		WG2SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their second weight gain stage (Default 1.5)").define("wg2SpawnChance", 1.5D);
		BUILDER.pop();

		// Called after the last pop, once every section opened with push has been closed, so the
		// spec is built from the top-level path.
		SPEC = BUILDER.build();
	}
}

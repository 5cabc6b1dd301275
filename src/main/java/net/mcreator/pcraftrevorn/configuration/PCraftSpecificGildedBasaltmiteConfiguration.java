/*
 * Declares a second per-pred spec with the same key names and section layout as the Basaltmite
 * one, but without a Weight Gain section, so it holds 17 values in four sections. It has its own
 * BUILDER and SPEC, so identical keys stay separate. General and Swallowing defaults match the
 * Basaltmite ones, while Struggling and Digestion defaults differ.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificGildedBasaltmiteConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Double> MALEPREDCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> MAXBLOCKFULLNESS;
	public static final ForgeConfigSpec.ConfigValue<Double> FULLNESSGAIN;
	public static final ForgeConfigSpec.ConfigValue<Double> PLATEGROWRATE;
	public static final ForgeConfigSpec.ConfigValue<Double> PLATESPAWNCHANCE;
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
		// Each push is paired with a pop before the next section, so every key sits under one
		// section name.
		BUILDER.push("General");

		MALEPREDCHANCE = BUILDER.comment("The chance (out of 100) for this pred to spawn as male").define("malePredChance", 50.0);
		MAXBLOCKFULLNESS = BUILDER.comment("The max fullness value a Basaltmite has upon spawn (Default 20)").define("maxBlockFullness", 20.0);
		FULLNESSGAIN = BUILDER.comment("The extra fullness capacity gained for each wg stage (Default 10)").define("fullnessGain", 10.0);
		// Stored under the key scaleGrowRate, the same key the Basaltmite spec uses.
		PLATEGROWRATE = BUILDER.comment("The number of ticks needed to grow a Basaltmite Plate (Default 4200)").define("scaleGrowRate", 4200.0);
		PLATESPAWNCHANCE = BUILDER.comment("The % chance for a Basaltmite to spawn with a plate already grown (Default 3.5)").define("plateSpawnChance", 3.5);

		BUILDER.pop();

		BUILDER.push("Swallowing");

		SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.25)").define("swallowChance", 0.25);
		SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.1)").define("swallowChanceVariance", 0.1);
		// The negative default plus a variance roll of up to 0.05 gives a threshold between -0.01
		// and 0.04.
		SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -0.01)").define("swallowThreshold", -0.01);
		SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.05)").define("swallowThresholdVariance", 0.05);
		HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.24)").define("healthModifier", 1.24);

		BUILDER.pop();

		BUILDER.push("Struggling");

		// With defaults, 12 plus up to 5 gives 12 to 17 struggles, against 11 to 15 for the
		// Basaltmite spec.
		STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 12)").define("strugglesNeeded", 12.0);
		STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 5)").define("strugglesNeededVariance", 5.0);
		// 0.75 plus up to 0.15 can reach 0.9, well above the Basaltmite default range of 0.3 to
		// 0.45.
		STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.75)").define("struggleDifficulty", 0.75);
		STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0.15)").define("StruggleDifficultyVariance", 0.15);

		BUILDER.pop();

		BUILDER.push("Digestion");

		// By these descriptions the rate rises from 2.2 by 0.005 per tick and hits the 22 cap
		// after (22 - 2.2) / 0.005 = 3960 ticks, later than the Basaltmite's 2900.
		INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 2.2)").define("initialAcidsRate", 2.2);
		MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 22)").define("maxAcidsRate", 22.0);
		ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.005)").define("acidRateIncriment", 0.005);

		BUILDER.pop();

		// Built after the last pop so all 17 values are in the spec.
		SPEC = BUILDER.build();
	}
}

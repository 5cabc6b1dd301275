/*
 * Declares the settings for one pred type as its own Forge config spec. It has a separate BUILDER
 * and SPEC, so its keys stay apart from other config classes that reuse the same names. A static
 * initializer defines 21 values across five sections: General, Swallowing, Struggling, Digestion
 * and Weight Gain. Each section is opened with push and closed with pop before the next one
 * starts. Every value is a double, counts and tick lengths included, and SPEC is built last so it
 * covers all of them.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificBasaltmiteConfiguration {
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
	public static final ForgeConfigSpec.ConfigValue<Double> WG1;
	public static final ForgeConfigSpec.ConfigValue<Double> WG2;
	public static final ForgeConfigSpec.ConfigValue<Double> WG1SPAWNCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> WG2SPAWNCHANCE;

	static {
		BUILDER.push("General");

		MALEPREDCHANCE = BUILDER.comment("The chance (out of 100) for this pred to spawn as male").define("malePredChance", 50.0);
		MAXBLOCKFULLNESS = BUILDER.comment("The max fullness value a Basaltmite has upon spawn (Default 20)").define("maxBlockFullness", 20.0);
		FULLNESSGAIN = BUILDER.comment("The extra fullness capacity gained for each wg stage (Default 10)").define("fullnessGain", 10.0);
		// The key is scaleGrowRate although the field is named for plates; the key is what the
		// config file stores.
		PLATEGROWRATE = BUILDER.comment("The number of ticks needed to grow a Basaltmite Plate (Default 4200)").define("scaleGrowRate", 4200.0);
		PLATESPAWNCHANCE = BUILDER.comment("The % chance for a Basaltmite to spawn with a plate already grown (Default 3.5)").define("plateSpawnChance", 3.5);

		BUILDER.pop();

		BUILDER.push("Swallowing");

		// Following the variance description, the rolled chance with defaults falls between 0.25
		// and 0.25 + 0.1 = 0.35.
		SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.25)").define("swallowChance", 0.25);
		SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.1)").define("swallowChanceVariance", 0.1);
		// With defaults the threshold starts below zero and, after a variance roll of up to 0.05,
		// ranges from -0.01 to 0.04.
		SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -0.01)").define("swallowThreshold", -0.01);
		SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.05)").define("swallowThresholdVariance", 0.05);
		HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.24)").define("healthModifier", 1.24);

		BUILDER.pop();

		BUILDER.push("Struggling");

		// With defaults, 11 plus a roll of up to 4 gives 11 to 15 struggles, as the two
		// descriptions put it.
		STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 11)").define("strugglesNeeded", 11.0);
		STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 4)").define("strugglesNeededVariance", 4.0);
		STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.3)").define("struggleDifficulty", 0.3);
		// Keys are matched exactly, so the file entry must be StruggleDifficultyVariance with a
		// capital S.
		STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0.15)").define("StruggleDifficultyVariance", 0.15);

		BUILDER.pop();

		BUILDER.push("Digestion");

		// Read together, the three digestion defaults describe a rate that starts at 2.8 and grows
		// by 0.008 per tick. It reaches the 26 cap after (26 - 2.8) / 0.008 = 2900 ticks.
		INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 2.8)").define("initialAcidsRate", 2.8);
		MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 26)").define("maxAcidsRate", 26.0);
		ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.008)").define("acidRateIncriment", 0.008);

		BUILDER.pop();

		BUILDER.push("Weight Gain");

		// Counts of digested prey are stored as doubles like every other value here; the defaults
		// put the first stage at 1 meal and the second at 4.
		WG1 = BUILDER.comment("The number of digested prey needed to reach the first wg stage (Default 1)").define("wg1", 1.0);
		WG2 = BUILDER.comment("The number of digested prey needed to reach the second wg stage (Default 4)").define("wg2", 4.0);
		// The description of globalWG1Chance in PCraftGeneralConfiguration says that value
		// overrides this per-pred chance.
		WG1SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their first weight gain stage (Default 9)").define("wg1SpawnChance", 9.0);
		WG2SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their second weight gain stage (Default 1.5)").define("wg2SpawnChance", 1.5);

		BUILDER.pop();

		// Built after the final pop so the spec holds all 21 values.
		SPEC = BUILDER.build();
	}
}

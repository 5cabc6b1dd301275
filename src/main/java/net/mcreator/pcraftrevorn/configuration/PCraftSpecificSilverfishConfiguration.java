/*
 * Declares the Forge config schema for the silverfish pred. One static block builds five sections
 * of double-valued entries: General, Swallowing, Struggling, Digestion and Weight Gain. It then
 * freezes them into SPEC. Each public ConfigValue field is a handle that runtime code reads, and
 * it returns file values only once SPEC is attached to a loaded config. Nothing runs besides the
 * class initializer, so all setup happens once, on first access to the class.
 */
package net.mcreator.pcraftrevorn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificSilverfishConfiguration {
	/**
	 * Must stay declared above the static block because static initializers run in source order.
	 * If it were moved below, BUILDER would still be null when the block calls push.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned only at the end of the static block, after every entry is defined; any define
	 * placed after build() would not belong to this spec.
	 */
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> MALEPREDCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> MAXBLOCKFULLNESS;
	public static final ForgeConfigSpec.ConfigValue<Double> FULLNESSGAIN;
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

		// push opens a TOML section, so the next key is stored as General.malePredChance. Each
		// push is paired with a pop before the next section starts; without it, later sections
		// would nest inside this one, and Swallowing would become General.Swallowing.
		BUILDER.push("General");
		MALEPREDCHANCE = BUILDER.comment("The chance (out of 100) for this pred to spawn as male").define("malePredChance", 50.0);
		// define without a range only checks the value's type against the Double default, so zero
		// or negative values are accepted. Going by these descriptions, a silverfish holds 20 + 10
		// = 30 fullness at the first weight gain stage and 40 at the second.
		MAXBLOCKFULLNESS = BUILDER.comment("The max fullness value a Silverfish has upon spawn (Default 20)").define("maxBlockFullness", 20.0);
		FULLNESSGAIN = BUILDER.comment("The extra fullness capacity gained for each wg stage (Default 10)").define("fullnessGain", 10.0);
		BUILDER.pop();

		BUILDER.push("Swallowing");
		// As the descriptions put it, the effective chance lies between 0.3 and 0.3 + 0.1 = 0.4,
		// and the threshold ranges from -0.03 to -0.03 + 0.05 = 0.02.
		SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.3)").define("swallowChance", 0.3D);
		SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.1)").define("swallowChanceVariance", 0.1D);
		SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -0.03)").define("swallowThreshold", -0.03D);
		SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.05)").define("swallowThresholdVariance", 0.05D);
		HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.18)").define("healthModifier", 1.18D);
		BUILDER.pop();

		BUILDER.push("Struggling");
		// The key strings are what the config file stores, including the differently capitalized
		// StruggleDifficultyVariance. Renaming one leaves values already set in existing files
		// unread, and the default takes their place.
		STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 7)").define("strugglesNeeded", 7D);
		STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 4)").define("strugglesNeededVariance", 4D);
		STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.1)").define("struggleDifficulty", 0.1D);
		STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0.2)").define("StruggleDifficultyVariance", 0.2D);
		BUILDER.pop();

		BUILDER.push("Digestion");
		// If the rate rises by the increment each tick, it climbs from 2.2 to the 18.8 cap after
		// (18.8 - 2.2) / 0.02 = 830 ticks.
		INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 2.2)").define("initialAcidsRate", 2.2D);
		MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 18.8)").define("maxAcidsRate", 18.8D);
		ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.02)").define("acidRateIncriment", 0.02D);
		BUILDER.pop();

		BUILDER.push("Weight Gain");
		// Stage counts are kept as Double like every other entry, so a fractional value such as
		// 1.5 passes the type check. With the defaults, one digested prey reaches stage one and
		// four reach stage two.
		WG1 = BUILDER.comment("The number of digested prey needed to reach the first wg stage (Default 1)").define("wg1", 1D);
		WG2 = BUILDER.comment("The number of digested prey needed to reach the second wg stage (Default 4)").define("wg2", 4D);
		WG1SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their first weight gain stage (Default 9)").define("wg1SpawnChance", 9D);
		WG2SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their second weight gain stage (Default 1.5)").define("wg2SpawnChance", 1.5D);
		BUILDER.pop();

		SPEC = BUILDER.build();
	}
}

/*
 * Declares the Forge config schema for the vinemaiden pred, built once in the class's static block
 * and frozen into SPEC. Its first section holds one list of strings per plant-named key, by
 * default biome tag ids such as forge:is_swamp, plus a desert spawn percentage. The remaining
 * sections hold the same swallowing, struggling, digestion and weight gain keys as the silverfish
 * config, with their own defaults. Runtime code reads the public ConfigValue handles, which
 * reflect the file only after SPEC is attached to a loaded config.
 */
package net.mcreator.pcraftrevorn.configuration;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftSpecificVinemaidenConfiguration {
	/**
	 * Kept above the static block because static initializers run in source order; declared below
	 * it, BUILDER would still be null at the first push.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Set last in the static block so the spec contains every entry defined before it.
	 */
	public static final ForgeConfigSpec SPEC;

	/**
	 * The type List<? extends String> matches what defineList returns. Readers get the list stored
	 * in the file, or the default given below when the key is missing.
	 */
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> POPPYBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DANDELIONBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLIUMBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> AZUREBLUETBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> OXEYEDAISYBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> LILYOFTHEVALLEYBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLUEORCHIDBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CORNFLOWERBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SWEETBERRYBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> REDMUSHROOMBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BROWNMUSHROOMBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> TORCHFLOWERBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DESERTDEADBUSHBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BADLANDSDEADBUSHBIOMES;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WITHERROSEBIOMES;
	public static final ForgeConfigSpec.ConfigValue<Double> DESERTPENALTY;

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

		// The section name contains spaces and parentheses, so it becomes a quoted TOML table
		// name. Every key here lives under that exact text, and changing it leaves values users
		// already set unread.
		BUILDER.push("General (Variant Biome Spawns)");
		// The element validator entry -> true accepts every element, so no id format is checked
		// and an empty list is valid too. These lists carry no comment() text, so no description
		// appears above them in the file.
		POPPYBIOMES = BUILDER
				.defineList("poppyBiomes", List.of("minecraft:is_forest", "forge:is_sunflower_plains", "forge:is_flower_forest", "forge:is_meadow"), entry -> true);
		DANDELIONBIOMES = BUILDER
				.defineList("dandelionBiomes", List.of("minecraft:is_forest", "forge:is_sunflower_plains", "forge:is_flower_forest", "forge:is_meadow"), entry -> true);
		ALLIUMBIOMES = BUILDER.defineList("alliumBiomes", List.of("forge:is_flower_forest", "forge:is_meadow"), entry -> true);
		AZUREBLUETBIOMES = BUILDER.defineList("azureBluetBiomes", List.of("forge:is_sunflower_plains", "forge:is_flower_forest", "forge:is_meadow"), entry -> true);
		OXEYEDAISYBIOMES = BUILDER.defineList("oxeyeDaisyBiomes", List.of("forge:is_sunflower_plains", "forge:is_flower_forest", "forge:is_meadow"), entry -> true);
		LILYOFTHEVALLEYBIOMES = BUILDER.defineList("lilyOfTheValleyBiomes", List.of("forge:is_flower_forest"), entry -> true);
		BLUEORCHIDBIOMES = BUILDER.defineList("blueOrchidBiomes", List.of("forge:is_swamp"), entry -> true);
		CORNFLOWERBIOMES = BUILDER.defineList("cornflowerBiomes", List.of("forge:is_sunflower_plains", "forge:is_flower_forest", "forge:is_meadow"), entry -> true);
		SWEETBERRYBIOMES = BUILDER.defineList("sweetBerryBiomes", List.of("minecraft:is_taiga"), entry -> true);
		REDMUSHROOMBIOMES = BUILDER.defineList("redMushroomBiomes", List.of("forge:is_mushroom_fields"), entry -> true);
		BROWNMUSHROOMBIOMES = BUILDER.defineList("brownMushroomBiomes", List.of("forge:is_mushroom_fields"), entry -> true);
		// Defaults to a one-element list holding the string "empty". It passes the validator like
		// any other element and reaches readers of the list unchanged.
		TORCHFLOWERBIOMES = BUILDER.defineList("torchflowerBiomes", List.of("empty"), entry -> true);
		DESERTDEADBUSHBIOMES = BUILDER.defineList("desertDeadBushBiomes", List.of("forge:is_desert"), entry -> true);
		BADLANDSDEADBUSHBIOMES = BUILDER.defineList("badlandsDeadBushBiomes", List.of("minecraft:is_badlands"), entry -> true);
		WITHERROSEBIOMES = BUILDER.defineList("witherRoseBiomes", List.of("empty"), entry -> true);
		// comment() attaches only to the next define, which is why each documented entry calls it
		// immediately before define. Going by its text, the default of 30 means three desert spawn
		// attempts in ten succeed.
		DESERTPENALTY = BUILDER.comment("The % chance a Vinemaiden successfully spawns in a desert (Default 30)").define("desertPenalty", 30D);
		BUILDER.pop();

		// These keys match the other preds' configs, but each class has its own builder and spec,
		// so entries here never mix with theirs.
		BUILDER.push("Swallowing");
		// As described, the chance lies between 0.32 and 0.32 + 0.08 = 0.40, and the threshold
		// lies between -0.12 and -0.12 + 0.06 = -0.06.
		SWALLOWCHANCE = BUILDER.comment("The base chance (out of 1.0) to swallow target prey (Default 0.32)").define("swallowChance", 0.32D);
		SWALLOWCHANCEVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Chance (Default 0.08)").define("swallowChanceVariance", 0.08D);
		SWALLOWTHRESHOLD = BUILDER.comment("The base % health lost (out of 1.0) on the swallow target to begin rolling swallow chances (Default -0.12)").define("swallowThreshold", -0.12D);
		SWALLOWTHRESHOLDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Swallow Threshold (Default 0.06)").define("swallowThresholdVariance", 0.06D);
		HEALTHMODIFIER = BUILDER.comment("Multiplies the Swallow Chance per 1% health the target is under the Health Threshold (Default 1.35)").define("healthModifier", 1.35D);
		BUILDER.pop();

		BUILDER.push("Struggling");
		// Going by the descriptions, escaping takes 7 to 7 + 5 = 12 struggles, and the
		// two-direction chance ranges from 0.15 to 0.25.
		STRUGGLESNEEDED = BUILDER.comment("The base number of struggles needed to escape this pred (Default 7)").define("strugglesNeeded", 7D);
		STRUGGLESNEEDEDVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggles Needed (Default 5)").define("strugglesNeededVariance", 5D);
		STRUGGLEDIFFICULTY = BUILDER.comment("The base chance (out of 1.0) to be given a 2 direction struggle (Default 0.15)").define("struggleDifficulty", 0.15D);
		// This key starts with a capital S, unlike its neighbours. The file entry must match it
		// exactly for a user's value to be read.
		STRUGGLEDIFFICULTYVARIANCE = BUILDER.comment("Randomely rolls up to this max value and adds to Struggle Difficulty (Default 0.1)").define("StruggleDifficultyVariance", 0.1D);
		BUILDER.pop();

		BUILDER.push("Digestion");
		// If the rate grows by the increment each tick, it climbs from 3 to the cap of 15 after
		// (15 - 3) / 0.03 = 400 ticks.
		INITIALACIDSRATE = BUILDER.comment("The base number digestion progress increases by per tick (Default 3)").define("initialAcidsRate", 3D);
		MAXACIDSRATE = BUILDER.comment("The maximum amount the digestion rate can reach due to the Acid Rate Increment (Default 15)").define("maxAcidsRate", 15D);
		ACIDRATEINCRIMENT = BUILDER.comment("The amount digestion progress increases by for every tick of digestion (Default 0.03)").define("acidRateIncriment", 0.03D);
		BUILDER.pop();

		BUILDER.push("Weight Gain");
		// These weight gain keys and defaults match the silverfish and zombie configs. The spawn
		// chances are percentages, so 1.5 means 3 spawns in 200.
		WG1 = BUILDER.comment("The number of digested prey needed to reach the first wg stage (Default 1)").define("wg1", 1D);
		WG2 = BUILDER.comment("The number of digested prey needed to reach the second wg stage (Default 4)").define("wg2", 4D);
		WG1SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their first weight gain stage (Default 9)").define("wg1SpawnChance", 9D);
		WG2SPAWNCHANCE = BUILDER.comment("The % chance for this pred to spawn already at their second weight gain stage (Default 1.5)").define("wg2SpawnChance", 1.5D);
		BUILDER.pop();

		SPEC = BUILDER.build();
	}
}

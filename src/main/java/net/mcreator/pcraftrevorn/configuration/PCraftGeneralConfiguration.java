/*
 * Declares the mod's global settings as one Forge config spec, built in a static initializer. The
 * shared BUILDER opens a section with push, defines each value under its key inside that section,
 * and closes it with pop. It does this for three sections: Global, Temporary and Compatability.
 * SPEC is built only after the last pop, so it holds every value, and the static ConfigValue
 * fields are the handles through which those settings are read.
 */
package net.mcreator.pcraftrevorn.configuration;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class PCraftGeneralConfiguration {

	/**
	 * Every define in the static block below goes through this builder, and the order of push,
	 * define and pop calls on it sets each value's section path.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Double> GLOBALMALEPREDCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> DIGESTIONGOAL;
	public static final ForgeConfigSpec.ConfigValue<Boolean> IGNORESWALLOWTHRESHOLD;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DIFFICULTYAFFECTSDIGESTIONGOAL;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BELCHINGAFTERDIGESTION;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BONESFROMDIGESTION;
	public static final ForgeConfigSpec.ConfigValue<Boolean> AUTOSHOWBOOK;
	public static final ForgeConfigSpec.ConfigValue<Double> GLOBALWG1CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> GLOBALWG2CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GUIDEBOOKONSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Double> HEALTHRECOVERY;

	public static final ForgeConfigSpec.ConfigValue<Boolean> NEWPREDSTRUGGLEANIMS;

	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> PREYBLACKLIST;
	public static final ForgeConfigSpec.ConfigValue<Boolean> PETSDIE;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DEATHWHITELIST;

	static {
		// Every push is matched by a pop before the next section opens, so each value lands under
		// exactly one section name.
		BUILDER.push("Global");

		// The -1.0 default is the value the description asks users to keep so that per-type
		// chances apply; values are percentages held as doubles, so 50.0 would mean 50 percent.
		GLOBALMALEPREDCHANCE = BUILDER.comment("OVERRIDES ALL OTHER MALE PRED CHANCE VARIABLES! The % chance for a male pred to spawn, leave at -1 if you want to make this value differ between pred types.").define("globalMalePredChance", -1.0);
		// Defined without a description, so the generated file shows only the key and its 12000.0
		// default; the file stores this key string, not the field name.
		DIGESTIONGOAL = BUILDER.define("digestiobGoal", 12000.0);
		IGNORESWALLOWTHRESHOLD = BUILDER.comment("When true, Swallow Threshold is no longer taken into account with swallow chance (Default false)").define("ignoreSwallowThreshold", false);
		DIFFICULTYAFFECTSDIGESTIONGOAL = BUILDER.comment("When true, difficulty will affect the global digestion goal, increasing it by 15% for easy and decreasing it by 15% for hard (Default true)").define("difficultyAffectsDigestionGoal", true);
		BELCHINGAFTERDIGESTION = BUILDER.comment("When true, a pred will gain the Carbonated effect for 15 seconds after digestion (Default true)").define("belchingAfterDigestion", true);
		BONESFROMDIGESTION = BUILDER.comment("When true, bones will be added to a pred's stomach inventory upon digestion (Default true)").define("bonesFromDigestion", true);
		AUTOSHOWBOOK = BUILDER.comment("While true, the Pred Guidebook will appear as filled automatically (Default false)").define("autoShowBook", false);
		GLOBALWG1CHANCE = BUILDER.comment("OVERRIDES ALL OTHER WG1 SPAWN CHANCE VARIABLES! The % chance for a pred to spawn already at their first weight gain stage").define("globalWG1Chance", -1.0);
		GLOBALWG2CHANCE = BUILDER.comment("OVERRIDES ALL OTHER WG2 SPAWN CHANCE VARIABLES! The % chance for a pred to spawn already at their second weight gain stage").define("globalWG2Chance", -1.0);
		GUIDEBOOKONSPAWN = BUILDER.comment("While true, automatically gives the player a Pred Guidebook on spawn (Default true)").define("guidebookOnSpawn", true);
		HEALTHRECOVERY = BUILDER.comment("The % health a pred recovers upon digesting a meal (Default 30)").define("healthRecovery", 30.0);

		BUILDER.pop();

		BUILDER.push("Temporary");

		NEWPREDSTRUGGLEANIMS = BUILDER.comment("While true, makes the new 3.0.0 preds use their struggle animations (Default false)").define("newPredStruggleAnims", false);

		BUILDER.pop();

		BUILDER.push("Compatability");

		// The element validator accepts every entry, so any string is kept; the default list holds
		// a single id.
		PREYBLACKLIST = BUILDER.comment("List of mobs that are not allowed to be swallowed")
				.defineList("preyBlacklist", List.of("minecraft:iron_golem"), e -> true);

		PETSDIE = BUILDER.comment("Makes it so pets die rather than get despawned, so that items they'd normally drop on death appear in the pred's stomach inventory.").define("petsDie", true);
		// Uses the same accept-everything validator as the blacklist; the default list holds a
		// single id.
		DEATHWHITELIST = BUILDER.comment("Mobs listed here will die rather than despawn (for cases where they drop an important death item for revival or such)")
				.defineList("deathWhitelist", List.of("minecraft:villager"), e -> true);

		BUILDER.pop();

		// Must run after every define and the final pop, since the spec is built from what the
		// builder holds at this point.
		SPEC = BUILDER.build();
	}
}

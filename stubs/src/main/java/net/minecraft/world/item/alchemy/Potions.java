// Stand-in for Minecraft: the vanilla potions the mod names, registered as minecraft:<name>.
package net.minecraft.world.item.alchemy;

/**
 * Only four of Minecraft's potions are declared here.
 */
public class Potions {
	public static final Potion EMPTY = Potion.vanilla("empty", new Potion());
	// WATER
	public static final Potion f_43599_ = Potion.vanilla("water", new Potion());
	// THICK
	public static final Potion f_43601_ = Potion.vanilla("thick", new Potion());
	// AWKWARD
	public static final Potion f_43602_ = Potion.vanilla("awkward", new Potion());

	/** Loads the constants (and so registers them). */
	public static void init() {
	}
}

// Stand-in for Minecraft: the kinds of height map a spawn placement is measured on (no terrain here).
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		/**
		 * Minecraft defines more types than this one.
		 */
		MOTION_BLOCKING_NO_LEAVES
	}
}

// Stand-in for Minecraft: what caused an entity to move.
package net.minecraft.world.entity;

public enum MoverType {
	/**
	 * Vanilla also has PLAYER, PISTON and SHULKER.
	 */
	SELF
}

// Stand-in for Minecraft: why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	/**
	 * Vanilla has more reasons, such as BREEDING.
	 */
	NATURAL, SPAWNER, MOB_SUMMONED, SPAWN_EGG
}

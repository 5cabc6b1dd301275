// Stand-in for Minecraft: the local difficulty handed to finalizeSpawn.
package net.minecraft.world;

/**
 * Empty here, while Minecraft's class holds the local difficulty and its getters.
 */
public class DifficultyInstance {
}

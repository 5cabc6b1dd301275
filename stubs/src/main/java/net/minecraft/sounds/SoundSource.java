// Stand-in for Minecraft: the sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	/**
	 * Minecraft has more categories, such as MASTER and MUSIC.
	 */
	HOSTILE, NEUTRAL, PLAYERS
}

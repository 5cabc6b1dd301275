// Stand-in for Minecraft: whether a mob effect helps, harms or is neutral.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}

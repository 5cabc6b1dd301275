// Stand-in for Minecraft: the sound set of a block (block sounds are not played here).
package net.minecraft.world.level.block;

/**
 * Carries no sounds, volume or pitch, unlike Minecraft's SoundType.
 */
public class SoundType {
	public static final SoundType GRAVEL = new SoundType();
	public static final SoundType GRASS = new SoundType();
	public static final SoundType SAND = new SoundType();
	public static final SoundType BASALT = new SoundType();
	public static final SoundType NETHER_GOLD_ORE = new SoundType();
	public static final SoundType NETHER_ORE = new SoundType();
	public static final SoundType ANCIENT_DEBRIS = new SoundType();
	public static final SoundType GILDED_BLACKSTONE = new SoundType();
	public static final SoundType DEEPSLATE = new SoundType();
}

// Stand-in for Minecraft: the sound set of a block (volume and pitch; the sounds themselves are not played).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType WOOD = new SoundType("wood", 1.0f, 1.0f);
	public static final SoundType GRAVEL = new SoundType("gravel", 1.0f, 1.0f);
	public static final SoundType GRASS = new SoundType("grass", 1.0f, 1.0f);
	public static final SoundType STONE = new SoundType("stone", 1.0f, 1.0f);
	public static final SoundType SAND = new SoundType("sand", 1.0f, 1.0f);
	public static final SoundType BASALT = new SoundType("basalt", 1.0f, 1.0f);
	public static final SoundType NETHER_GOLD_ORE = new SoundType("nether_gold_ore", 1.0f, 1.0f);
	public static final SoundType NETHER_ORE = new SoundType("nether_ore", 1.0f, 1.0f);
	public static final SoundType ANCIENT_DEBRIS = new SoundType("ancient_debris", 1.0f, 1.0f);
	public static final SoundType GILDED_BLACKSTONE = new SoundType("gilded_blackstone", 1.0f, 1.0f);
	public static final SoundType DEEPSLATE = new SoundType("deepslate", 1.0f, 1.0f);

	private final String name;
	private final float volume;
	private final float pitch;

	public SoundType(String name, float volume, float pitch) {
		this.name = name;
		this.volume = volume;
		this.pitch = pitch;
	}

	public float getVolume() {
		return this.volume;
	}

	public float getPitch() {
		return this.pitch;
	}

	@Override
	public String toString() {
		return this.name;
	}
}

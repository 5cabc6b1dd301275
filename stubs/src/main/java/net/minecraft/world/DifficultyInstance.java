// Stand-in for Minecraft: the local difficulty handed to finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;
	private final float effectiveDifficulty;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.base = base;
		this.effectiveDifficulty = base == null ? 0.0f : base.ordinal();
	}

	public Difficulty getDifficulty() {
		return this.base;
	}

	public float getEffectiveDifficulty() {
		return this.effectiveDifficulty;
	}

	public boolean isHarderThan(float value) {
		return this.effectiveDifficulty > value;
	}
}

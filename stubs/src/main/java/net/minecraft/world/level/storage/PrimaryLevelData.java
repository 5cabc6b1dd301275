// Stand-in for Minecraft: the world data a server shares between its levels, settable.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements LevelData {
	private final GameRules gameRules = new GameRules();
	/**
	 * Nothing in this stub sets this field, so the world is always reported as not hardcore,
	 * unlike Minecraft, where the value comes from the world's settings.
	 */
	private boolean hardcore;
	private long gameTime;
	private long dayTime;
	private Difficulty difficulty = Difficulty.NORMAL;

	@Override
	public GameRules m_5470_() {
		return this.gameRules;
	}

	@Override
	public boolean m_5466_() {
		return this.hardcore;
	}

	@Override
	public long getGameTime() {
		return this.gameTime;
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	@Override
	public long getDayTime() {
		return this.dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	@Override
	public Difficulty getDifficulty() {
		return this.difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}

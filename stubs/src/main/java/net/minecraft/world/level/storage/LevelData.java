// Stand-in for Minecraft: the world-wide data a level reads (game rules, time, difficulty, hardcore).
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public interface LevelData {
	// getGameRules()
	GameRules m_5470_();

	// isHardcore()
	boolean m_5466_();

	long getGameTime();

	long getDayTime();

	Difficulty getDifficulty();
}

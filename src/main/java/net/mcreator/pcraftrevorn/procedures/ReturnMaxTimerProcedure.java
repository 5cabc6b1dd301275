/*
 * Returns the configured DIGESTIONGOAL; when DIFFICULTYAFFECTSDIGESTIONGOAL is on, it is scaled by
 * 0.85 on HARD or when m_5466_ is true, 1.15 on EASY, else 1.0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public class ReturnMaxTimerProcedure {
	public static double execute(LevelAccessor world) {
		double tracker = 0;
		if (PCraftGeneralConfiguration.DIFFICULTYAFFECTSDIGESTIONGOAL.get()) {
			if (world.m_46791_() == Difficulty.HARD || world.m_6106_().m_5466_()) {
				// E.g. a goal of 200 on HARD gives 170.
				tracker = 0.85;
			} else if (world.m_46791_() == Difficulty.EASY) {
				tracker = 1.15;
			} else {
				tracker = 1.0;
			}
			return (PCraftGeneralConfiguration.DIGESTIONGOAL.get() * tracker);
		} else {
			return PCraftGeneralConfiguration.DIGESTIONGOAL.get();
		}
	}
}

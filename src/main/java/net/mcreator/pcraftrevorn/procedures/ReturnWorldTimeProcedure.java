package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ReturnWorldTimeProcedure {
	/**
	 * For example, 50000 gives 50000 - 2 * 24000 = 2000.
	 */
	public static double execute(LevelAccessor world) {
		// time of day within the current 24000-tick day
		return (world.m_8044_() - Math.floor((world.m_8044_() / 24000L)) * 24000);
	}
}

/*
 * On a silverfish death, may spawn an entity of type EntityType.f_20523_ as MOB_SUMMONED at the
 * dead entity's x and z and 0.9 above the passed y.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SilverfishEntityDiesProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		// Math.random gives a value in [0, 1), so the roll passes on about 5% of deaths, and the
		// short-circuit || reads the attribute only when the roll fails.
		rng = Math.random();
		// Spawns on a 5% roll, or every time once its WGPROGRESS is 1 or more.
		if (rng <= 0.05 || ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() >= 1) {
			// Spawning needs a ServerLevel, so on any other level type nothing appears even when
			// the check passes.
			if (world instanceof ServerLevel _level)
				EntityType.f_20523_.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), y + 0.9, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		}
	}
}

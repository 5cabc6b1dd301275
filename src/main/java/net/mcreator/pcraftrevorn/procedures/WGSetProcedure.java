/*
 * Moves the WGSTAGE attribute forward when the WGPROGRESS attribute's base value exactly equals a
 * threshold from WG2ReturnsProcedure or WG1ReturnsProcedure. IncreaseStatsProcedure runs after
 * each stage it sets; progress values between the thresholds leave the stage unchanged.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WGSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The WG2 threshold is tested first, so if both thresholds are equal, the stage goes to 2.
		if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() == WG2ReturnsProcedure.execute(entity)) {
			// An entity still at stage 0 passes through stage 1 first, so stats are raised twice
			// in this call: once for stage 1 and once for stage 2.
			if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() == 0) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
				IncreaseStatsProcedure.execute(world, x, y, z, entity, false);
			}
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(2);
			IncreaseStatsProcedure.execute(world, x, y, z, entity, false);
		} else if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() == WG1ReturnsProcedure.execute(entity)) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
			IncreaseStatsProcedure.execute(world, x, y, z, entity, false);
		}
	}
}

/*
 * Decides whether an untamed entity targets the player: it must not be flagged full, must be above
 * 35% health, must fail the server level's m_8843_ check at its position, and needs attitude below
 * -50.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class RabbitAttackPlayerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false))) {
			return false;
		}
		// With 7 of 20 health the ratio is 0.35 and the attack is blocked, while 8 of 20 (0.4)
		// continues; a non-living entity gives -1/-1 = 1.
		if (!(entity.getPersistentData().m_128471_("full")) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 0.35)) {
			if (world instanceof ServerLevel _level && _level.m_8843_(BlockPos.m_274561_(x, y, z))) {
				return false;
			}
			// An attitude of -51 attacks, but -50 does not.
			return (entity.getPersistentData().m_128459_("attitude") < -50) ? true : false;
		}
		return false;
	}
}

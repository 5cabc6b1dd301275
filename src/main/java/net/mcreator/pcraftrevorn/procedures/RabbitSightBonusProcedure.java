/*
 * Returns 1 when the rabbit's m_142582_ check against the source entity passes, 0.2 otherwise, and
 * 0 when either input is null.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RabbitSightBonusProcedure {
	public static double execute(Entity rabbit, Entity sourceentity) {
		if (rabbit == null || sourceentity == null)
			return 0;
		return ((rabbit instanceof LivingEntity _livEnt && _livEnt.m_142582_(sourceentity))) ? 1 : 0.2;
	}
}

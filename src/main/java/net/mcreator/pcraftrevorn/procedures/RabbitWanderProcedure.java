/*
 * Allows wandering when the entity is not full or is mobPrey, and its TAMEDBEHAVIOR is anything
 * but 2.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RabbitWanderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The ?: covers the whole && expression, so both parts must hold.
		return (!(entity.getPersistentData().m_128471_("full")) || (entity.getPersistentData().m_128471_("mobPrey")))
				&& (!(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 2)) ? true : false;
	}
}

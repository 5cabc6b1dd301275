/*
 * Tamed entities may attack only when TAMEDBEHAVIOR is 3. Any entity that gets past that check
 * still needs to be not full and above 35% health.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class RabbitAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false))
				&& (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() != 3)) {
			return false;
		}
		// This is the same health ratio test as the player attack: a ratio of exactly 0.35 or
		// below returns false.
		if (!(entity.getPersistentData().m_128471_("full")) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 0.35)) {
			return true;
		}
		return false;
	}
}

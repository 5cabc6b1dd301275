/*
 * Decides whether a tame entity guards. It returns true only when the entity is tame, its
 * TAMEDBEHAVIOR base value is 3, and its health is above 20% of maximum.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class GuardingModeHealthProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()) {
			// Health divided by max health: 4 of 20 gives 0.2 and returns false, while 5 of 20
			// gives 0.25 and goes on to the behaviour check.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 0.2) {
				return false;
			} else if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 3) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}

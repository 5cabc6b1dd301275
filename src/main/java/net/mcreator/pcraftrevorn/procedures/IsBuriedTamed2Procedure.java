/*
 * Returns true only for a tame entity that is neither buried nor under GLOWBERRY_HIGH. The effect
 * is checked first, and non-living entities skip that check.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class IsBuriedTamed2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()) : false) == true) {
			return false;
		} else if (entity.getPersistentData().m_128471_("buried") == true) {
			return false;
		} else {
			// Entities that are untamed or not a TamableAnimal give false.
			return entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_();
		}
	}
}

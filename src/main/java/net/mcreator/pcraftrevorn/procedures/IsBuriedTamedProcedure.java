/*
 * Decides whether an entity is free to act: it returns true only when none of four blocking
 * conditions holds, and false for a null entity.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class IsBuriedTamedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The checks run in order and the first one that matches returns false; an entity that is
		// not a TamableAnimal always passes the last check.
		if (entity.getPersistentData().m_128471_("witherStunned")) {
			return false;
		} else if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get())) {
			return false;
		} else if (entity.getPersistentData().m_128471_("buried")) {
			return false;
		} else if (entity instanceof TamableAnimal _tamIsTame11 && _tamIsTame11.m_21824_()) {
			return false;
		}
		return true;
	}
}

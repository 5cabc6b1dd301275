/*
 * The opposite case to the tamed check: returns true only for an entity that is untamed and not
 * wither-stunned, under GLOWBERRY_HIGH, buried or full.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class IsBuriedTamedAnimalsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("witherStunned") == true) {
			return false;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()) : false) == true) {
			return false;
		} else if (entity.getPersistentData().m_128471_("buried") == true) {
			return false;
		} else if (entity.getPersistentData().m_128471_("full") == true) {
			return false;
		} else if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()) {
			return false;
		} else {
			return true;
		}
	}
}

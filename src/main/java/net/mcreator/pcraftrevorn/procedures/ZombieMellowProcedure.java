/*
 * Returns true unless the entity has GLOWBERRY_HIGH; a null entity gives false, and a non-living
 * entity gives true.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ZombieMellowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get())))) {
			return true;
		} else {
			return false;
		}
	}
}

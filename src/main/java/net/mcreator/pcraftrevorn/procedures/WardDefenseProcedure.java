/*
 * Turns the target's WARDED effect amplifier into a multiplier: amplifier 2 gives 0.7, 1 gives
 * 0.75, and anything else gives 0.8. A null target gives 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WardDefenseProcedure {
	public static double execute(Entity target) {
		if (target == null)
			return 0;
		// Amplifier 0 counts as "other", so it gives 0.8, the same as having no effect.
		if ((target instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.WARDED.get()) ? _livEnt.m_21124_(PcraftrevornModMobEffects.WARDED.get()).m_19564_() : 0) == 2) {
			return 0.7;
		} else if ((target instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(PcraftrevornModMobEffects.WARDED.get()) ? _livEnt1.m_21124_(PcraftrevornModMobEffects.WARDED.get()).m_19564_() : 0) == 1) {
			return 0.75;
		} else {
			return 0.8;
		}
	}
}

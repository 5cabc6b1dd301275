package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WardOffenseProcedure {
	public static double execute(Entity attacker) {
		if (attacker == null)
			return 0;
		// WARDED at level 2 gives 1.3 and level 1 gives 1.25; no effect or any other level gives
		// 1.2, but a null attacker gives 0.
		if ((attacker instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.WARDED.get()) ? _livEnt.m_21124_(PcraftrevornModMobEffects.WARDED.get()).m_19564_() : 0) == 2) {
			return 1.3;
		} else if ((attacker instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(PcraftrevornModMobEffects.WARDED.get()) ? _livEnt1.m_21124_(PcraftrevornModMobEffects.WARDED.get()).m_19564_() : 0) == 1) {
			return 1.25;
		} else {
			return 1.2;
		}
	}
}

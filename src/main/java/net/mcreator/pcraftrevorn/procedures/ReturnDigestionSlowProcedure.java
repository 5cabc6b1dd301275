/*
 * Computes the same multiplier as the persistent-data variant, but matches players by the
 * predToken held in the player-variables capability. It starts at 1, multiplies in an armor factor
 * and an ACID_RESISTANCE factor for each matching player, and returns 1 when none match or 0 for a
 * null entity.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnDigestionSlowProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		double tracker = 0;
		tracker = 1;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// A player without the capability is compared using a freshly built default
			// PlayerVariables.
			if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_()))) {
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) > 0) {
					// Armor value a gives factor 1 - 0.0075a, e.g. armor 10 gives 0.925.
					tracker = tracker * (1 - (0.0075 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)));
				}
				if ((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(PcraftrevornModMobEffects.ACID_RESISTANCE.get()))) {
					// Amplifier n gives factor 1 - 0.15(n + 1), e.g. amplifier 1 gives 0.7; with
					// armor 10 the total is 0.925 × 0.7 = 0.6475.
					tracker = tracker * (1
							- (0.15 * (((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.ACID_RESISTANCE.get()))
									? _livEnt.m_21124_(PcraftrevornModMobEffects.ACID_RESISTANCE.get()).m_19564_()
									: 0)
									+ 1)));
				}
			}
		}
		return tracker;
	}
}

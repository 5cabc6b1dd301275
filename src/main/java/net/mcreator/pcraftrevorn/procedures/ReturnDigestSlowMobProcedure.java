/*
 * Returns a digestion multiplier for the entity, starting at 1 and multiplying in one factor per
 * living condition of each player whose persistent "predToken" string equals the entity's UUID
 * string. With no matching player the result stays 1; a null entity gives 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnDigestSlowMobProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		double tracker = 0;
		tracker = 1;
		// Iterates over a copy of the player list.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entityiterator.getPersistentData().m_128461_("predToken").equals(entity.m_20149_())) {
				// Armor value a gives factor 1 - 0.0075a, e.g. armor 20 gives 0.85.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) > 0) {
					tracker = tracker * (1 - (0.0075 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)));
				}
				if ((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(PcraftrevornModMobEffects.ACID_RESISTANCE.get()))) {
					// Amplifier n gives factor 1 - 0.15(n + 1); with armor 20 and amplifier 0 the
					// result is 0.85 × 0.85 = 0.7225. Several matching players compound their
					// factors.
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

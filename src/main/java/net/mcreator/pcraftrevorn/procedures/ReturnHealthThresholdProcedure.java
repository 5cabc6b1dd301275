/*
 * Computes a health fraction threshold for the source acting on the entity. It starts at 1, less
 * the source's "swallowThreshold" and 0.015 per armor point of the entity. It then adds a scent
 * adjustment from the entity's effects, flipped in sign for sources tagged to like stench. The
 * result is capped at 1 with no lower bound, and returns 0 if either entity is null.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnHealthThresholdProcedure {
	public static double execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return 0;
		double threshold = 0;
		double amount = 0;
		// For example, a swallowThreshold of 0.2 and armor 10 give 1 - (0.2 + 0.15) = 0.65.
		threshold = 1
				- (sourceentity.getPersistentData().m_128459_("swallowThreshold") + (0.015 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)));
		amount = 0;
		// When both scent effects are present they cancel, leaving amount at 0.
		if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get()))
				&& (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(PcraftrevornModMobEffects.ROTTEN_STENCH.get())))) {
		} else {
			if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get()))) {
				// DELECTABLE_SCENT at amplifier n adds 0.075(n + 1), e.g. 0.15 at amplifier 1.
				amount = (0.075 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get()))
						? _livEnt.m_21124_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get()).m_19564_()
						: 0) + 1));
			}
			if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(PcraftrevornModMobEffects.ROTTEN_STENCH.get()))) {
				// Sources whose entity type carries the ignores_stench tag get no stench penalty,
				// so amount stays 0.
				if (!sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:ignores_stench")))) {
					// ROTTEN_STENCH at amplifier 0 subtracts 0.075, taking the example 0.65 down
					// to 0.575.
					amount = (-0.075 * (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(PcraftrevornModMobEffects.ROTTEN_STENCH.get()))
							? _livEnt7.m_21124_(PcraftrevornModMobEffects.ROTTEN_STENCH.get()).m_19564_()
							: 0) + 1));
				}
			}
			if (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:likes_stench")))) {
				// A source with the likes_stench tag reverses whichever adjustment was chosen, so
				// the stench example becomes 0.725 and a delectable bonus becomes a penalty.
				amount = amount * (-1);
			}
		}
		threshold = threshold + amount;
		// Only the upper cap applies; a negative threshold is returned unchanged.
		if (threshold <= 1) {
			return threshold;
		} else {
			return 1;
		}
	}
}

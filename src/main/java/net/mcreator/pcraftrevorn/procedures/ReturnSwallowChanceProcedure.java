/*
 * Computes the source's chance to swallow the entity. It adds the source's persistent
 * swallowChance, the target's missing-health fraction (1 - m_21223_/m_21233_) times the source's
 * healthModifier, and a scent and vulnerability bonus. Unless IGNORESWALLOWTHRESHOLD is on or the
 * target's m_21254_ is true, the health term is first reduced by 1 minus
 * ReturnHealthThresholdProcedure's value.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSwallowChanceProcedure {
	public static double execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return 0;
		double amount = 0;
		double wgCheck = 0;
		amount = 0;
		wgCheck = 0;
		// both scents at once cancel each other out
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get()))
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(PcraftrevornModMobEffects.ROTTEN_STENCH.get()))) {
			amount = 0;
		} else {
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get())) {
				// The bonus is 0.075 times (m_19564_ + 1); e.g. an m_19564_ of 1 gives 0.15.
				amount = 0.075 * ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get())
						? _livEnt3.m_21124_(PcraftrevornModMobEffects.DELECTABLE_SCENT.get()).m_19564_()
						: 0) + 1);
			}
			if (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(PcraftrevornModMobEffects.ROTTEN_STENCH.get())) {
				// A source in the ignores_stench tag skips the penalty, so amount stays 0 for it.
				if (!sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:ignores_stench")))) {
					amount = -0.075 * ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(PcraftrevornModMobEffects.ROTTEN_STENCH.get())
							? _livEnt8.m_21124_(PcraftrevornModMobEffects.ROTTEN_STENCH.get()).m_19564_()
							: 0) + 1);
				}
			}
			// The likes_stench tag flips the sign, turning the stench penalty into a bonus and the
			// delectable bonus into a penalty.
			if (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:likes_stench")))) {
				amount = amount * (-1);
			}
		}
		// This runs after the scent logic and outside the cancel branch, so VULNERABLE adds 0.1
		// even when both scents cancel or the sign was flipped.
		if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(PcraftrevornModMobEffects.VULNERABLE.get())) {
			amount = amount + 0.1;
		}
		if (PCraftGeneralConfiguration.IGNORESWALLOWTHRESHOLD.get()) {
			// Example: swallowChance 0.2 and health 5 of 20 give 1 - 0.25 = 0.75; times
			// healthModifier 0.4 that is 0.3, so the result is 0.5 plus amount. A non-living
			// target reads -1/-1, which makes the health term 0.
			return (sourceentity.getPersistentData().m_128459_("swallowChance")
					+ (1 - ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21223_() : -1)) / ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21233_() : -1))) * sourceentity.getPersistentData().m_128459_("healthModifier")) + amount;
		} else if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21254_()) {
			return (sourceentity.getPersistentData().m_128459_("swallowChance")
					+ (1 - ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21223_() : -1)) / ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21233_() : -1))) * sourceentity.getPersistentData().m_128459_("healthModifier")) + amount;
		} else {
			// The same example with a threshold of 0.5: 0.75 - 0.5 = 0.25, times 0.4 gives 0.1, so
			// the result is 0.3 plus amount. A missing fraction below 1 minus the threshold makes
			// this term negative.
			return (sourceentity.getPersistentData().m_128459_("swallowChance")
					+ (1 - ((entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21223_() : -1)) / ((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21233_() : -1)) - (1 - (ReturnHealthThresholdProcedure.execute(entity, sourceentity)))) * sourceentity.getPersistentData().m_128459_("healthModifier")) + amount;
		}
	}
}

/*
 * Sets up a freshly spawned Gilded Basaltmite. It rolls its struggle and swallow stats from
 * configured base values plus random variance, and copies fixed config values into persistent
 * data. It then rolls gender, a plate flag and a seasonal variant as attribute base values. Stat
 * procedures such as IncreaseStatsProcedure later read and scale these persistent-data keys, so
 * they must be written before those run. The texture is assigned last, once gender and variant are
 * settled.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Calendar;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificGildedBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GildedBasaltmiteOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// One variable is reused for three independent rolls, each uniform in [0, 100).
		double rng = 0;
		// Base plus a uniform share of the variance, rounded to two decimals by scaling by 100,
		// rounding and scaling back. For example, base 1.5, variance 0.5 and random 0.4567 give
		// 1.72835, then 172.835, then 173, then 1.73.
		entity.getPersistentData().m_128347_("struggleDifficulty",
				Math.round(Math.pow(10, 2)
						* (PCraftSpecificGildedBasaltmiteConfiguration.STRUGGLEDIFFICULTY.get() + Math.random() * PCraftSpecificGildedBasaltmiteConfiguration.STRUGGLEDIFFICULTYVARIANCE.get())) / Math.pow(10, 2));
		// Only the variance part is rounded, so the count stays whole when the base is whole. For
		// example, base 3, variance 2 and random 0.8 give 3 + round(1.6) = 5.
		entity.getPersistentData().m_128347_("strugglesNeeded", PCraftSpecificGildedBasaltmiteConfiguration.STRUGGLESNEEDED.get() + Math.round(Math.random() * PCraftSpecificGildedBasaltmiteConfiguration.STRUGGLESNEEDEDVARIANCE.get()));
		// Unlike chance and difficulty, the threshold keeps full precision and is not rounded.
		entity.getPersistentData().m_128347_("swallowThreshold",
				PCraftSpecificGildedBasaltmiteConfiguration.SWALLOWTHRESHOLD.get() + Math.random() * PCraftSpecificGildedBasaltmiteConfiguration.SWALLOWTHRESHOLDVARIANCE.get());
		entity.getPersistentData().m_128347_("swallowChance",
				Math.round(Math.pow(10, 2) * (PCraftSpecificGildedBasaltmiteConfiguration.SWALLOWCHANCE.get() + Math.random() * PCraftSpecificGildedBasaltmiteConfiguration.SWALLOWCHANCEVARIANCE.get())) / Math.pow(10, 2));
		entity.getPersistentData().m_128347_("healthModifier", PCraftSpecificGildedBasaltmiteConfiguration.HEALTHMODIFIER.get());
		entity.getPersistentData().m_128347_("initialAcidsRate", PCraftSpecificGildedBasaltmiteConfiguration.INITIALACIDSRATE.get());
		entity.getPersistentData().m_128347_("acidRateIncriment", PCraftSpecificGildedBasaltmiteConfiguration.ACIDRATEINCRIMENT.get());
		entity.getPersistentData().m_128347_("maxAcidsRate", PCraftSpecificGildedBasaltmiteConfiguration.MAXACIDSRATE.get());
		// Must come after the initialAcidsRate write, because it reads that value back as the
		// starting digestion rate.
		entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
		((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(2);
		// A roll above the adjusted male chance gives female. So an adjusted chance of 30 yields
		// male on rolls 0 to 30, which is about 30% of the time.
		rng = Math.random() * 100;
		if (rng > PredChanceAdjustedProcedure.execute(PCraftSpecificGildedBasaltmiteConfiguration.MALEPREDCHANCE.get())) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(0);
			entity.getPersistentData().m_128359_("gender", "female");
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(1);
			entity.getPersistentData().m_128359_("gender", "male");
		}
		rng = Math.random() * 100;
		// COUNTER becomes 1 when the roll is at or below PLATESPAWNCHANCE, and 0 otherwise.
		if (rng > PCraftSpecificGildedBasaltmiteConfiguration.PLATESPAWNCHANCE.get()) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(0);
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(1);
		}
		// Calendar.MONTH is zero-based, so adding 1 makes 10 mean October, as read from the
		// running machine's clock.
		if (Calendar.getInstance().get(Calendar.MONTH) + 1 == 10) {
			rng = Math.random() * 100;
			// Only about 35% of spawns in that month take variant 31; the rest keep their existing
			// variant.
			if (rng <= 35) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(31);
			}
		}
		// Runs after gender and variant are set, so the texture is chosen from their final values.
		TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity));
	}
}

/*
 * Sets up a newly spawned piglin royal knight. It rolls vore tuning values from configuration,
 * each a base plus a random share of its variance, and stores them in persistent data. It then
 * rolls gender and variant and assigns a texture once both are set.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificPiglinRoyalKnightConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PiglinRoyalKnightOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		// The value is rounded to two decimals. Base 1.0, variance 0.5 and random 0.37 give 1.185,
		// which scales to 118.5, rounds to 119 and is stored as 1.19.
		entity.getPersistentData().m_128347_("struggleDifficulty",
				((Math.round(Math.pow(10, 2)
						* (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLEDIFFICULTY.get()) + Math
								.random() * (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLEDIFFICULTYVARIANCE.get()))))) / Math.pow(10, 2)));
		// Only the random offset is rounded, so base 5 with variance 3 adds a whole number from 0
		// to 3.
		entity.getPersistentData().m_128347_("strugglesNeeded", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLESNEEDED.get())
				+ (Math.round(Math.random() * (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLESNEEDEDVARIANCE.get())))));
		// This threshold keeps its full fraction.
		entity.getPersistentData().m_128347_("swallowThreshold", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWTHRESHOLD.get())
				+ Math.random() * ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWTHRESHOLDVARIANCE.get()));
		entity.getPersistentData().m_128347_("swallowChance",
				((Math.round(Math.pow(10, 2)
						* (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWCHANCE.get()) + Math
								.random() * (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWCHANCEVARIANCE.get()))))) / Math.pow(10, 2)));
		entity.getPersistentData().m_128347_("healthModifier", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.HEALTHMODIFIER.get()));
		entity.getPersistentData().m_128347_("initialAcidsRate", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.INITIALACIDSRATE.get()));
		entity.getPersistentData().m_128347_("acidRateIncriment", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.ACIDRATEINCRIMENT.get()));
		entity.getPersistentData().m_128347_("maxAcidsRate", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.MAXACIDSRATE.get()));
		// This must follow the initialAcidsRate store, because digestion starts from it.
		entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
		rng = (Math.random() * 100);
		// The roll lies in [0, 100), so the adjusted chance works as a percentage. At 30, rolls up
		// to 30 give male.
		if (rng > PredChanceAdjustedProcedure.execute((Double) PCraftSpecificPiglinRoyalKnightConfiguration.MALEPREDCHANCE.get())) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_((0));
			// The gender string is read back later to build texture names.
			entity.getPersistentData().m_128359_("gender", "female");
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_((1));
			entity.getPersistentData().m_128359_("gender", "male");
		}
		rng = (Math.random() * 100);
		// A roll of 15 or below, about 15 percent of knights, gives variant 1.
		if (rng <= 15) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_((1));
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_((0));
		}
		TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity) + "");
	}
}

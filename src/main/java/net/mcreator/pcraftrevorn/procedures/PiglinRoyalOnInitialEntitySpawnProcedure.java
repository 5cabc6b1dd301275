/*
 * Sets up a newly spawned piglin royal from its own configuration, with the same rolls as the
 * knight spawn: two-decimal struggle difficulty and swallow chance, whole-number extra struggles,
 * an unrounded swallow threshold and fixed acid settings. Only gender is rolled, with no variant,
 * and then the texture is assigned.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificPiglinRoyalConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PiglinRoyalOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		// For example, base 2.0, variance 1.0 and random 0.256 give 2.256, which is stored as 2.26
		// after scaling by 100 and rounding.
		entity.getPersistentData()
				.m_128347_("struggleDifficulty", ((Math.round(Math.pow(10, 2) * (((Double) PCraftSpecificPiglinRoyalConfiguration.STRUGGLEDIFFICULTY.get())
						+ Math.random() * (((Double) PCraftSpecificPiglinRoyalConfiguration.STRUGGLEDIFFICULTYVARIANCE.get())))))
						/ Math.pow(10, 2)));
		entity.getPersistentData().m_128347_("strugglesNeeded", ((Double) PCraftSpecificPiglinRoyalConfiguration.STRUGGLESNEEDED.get())
				+ (Math.round(Math.random() * (((Double) PCraftSpecificPiglinRoyalConfiguration.STRUGGLESNEEDEDVARIANCE.get())))));
		entity.getPersistentData().m_128347_("swallowThreshold", ((Double) PCraftSpecificPiglinRoyalConfiguration.SWALLOWTHRESHOLD.get())
				+ Math.random() * ((Double) PCraftSpecificPiglinRoyalConfiguration.SWALLOWTHRESHOLDVARIANCE.get()));
		entity.getPersistentData().m_128347_("swallowChance", ((Math
				.round(Math.pow(10, 2) * (((Double) PCraftSpecificPiglinRoyalConfiguration.SWALLOWCHANCE.get()) + Math.random() * (((Double) PCraftSpecificPiglinRoyalConfiguration.SWALLOWCHANCEVARIANCE.get())))))
				/ Math.pow(10, 2)));
		entity.getPersistentData().m_128347_("healthModifier", ((Double) PCraftSpecificPiglinRoyalConfiguration.HEALTHMODIFIER.get()));
		entity.getPersistentData().m_128347_("initialAcidsRate", ((Double) PCraftSpecificPiglinRoyalConfiguration.INITIALACIDSRATE.get()));
		entity.getPersistentData().m_128347_("acidRateIncriment", ((Double) PCraftSpecificPiglinRoyalConfiguration.ACIDRATEINCRIMENT.get()));
		entity.getPersistentData().m_128347_("maxAcidsRate", ((Double) PCraftSpecificPiglinRoyalConfiguration.MAXACIDSRATE.get()));
		// This must run after initialAcidsRate is stored, because digestion starts from it.
		entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
		rng = (Math.random() * 100);
		// With an adjusted chance of 40, a roll of 40 or below sets GENDER 1 and "male", and a
		// higher roll sets 0 and "female".
		if (rng > PredChanceAdjustedProcedure.execute((Double) PCraftSpecificPiglinRoyalConfiguration.MALEPREDCHANCE.get())) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_((0));
			entity.getPersistentData().m_128359_("gender", "female");
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_((1));
			entity.getPersistentData().m_128359_("gender", "male");
		}
		// The texture is assigned only after gender is stored both as an attribute and in
		// persistent data.
		TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity) + "");
	}
}

package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificPiglinRoyalKnightConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Rolls the per-entity struggle, swallow and digestion settings from the knight config on first
 * spawn.
 */
public class PiglinRoyalKnightOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		// The value is the base plus a random share of the variance, rounded to two places. Base
		// 2, variance 1 and random 0.456 give 2.456, stored as 2.46.
		entity.getPersistentData().putDouble("struggleDifficulty",
				((Math.round(Math.pow(10, 2)
						* (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLEDIFFICULTY.get()) + Math
								.random() * (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLEDIFFICULTYVARIANCE.get()))))) / Math.pow(10, 2)));
		// The offset is rounded to a whole number from 0 to the variance, so variance 3 adds 0, 1,
		// 2 or 3.
		entity.getPersistentData().putDouble("strugglesNeeded", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLESNEEDED.get())
				+ (Math.round(Math.random() * (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.STRUGGLESNEEDEDVARIANCE.get())))));
		// Unlike the other rolls, this one is not rounded.
		entity.getPersistentData().putDouble("swallowThreshold", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWTHRESHOLD.get())
				+ Math.random() * ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWTHRESHOLDVARIANCE.get()));
		entity.getPersistentData().putDouble("swallowChance",
				((Math.round(Math.pow(10, 2)
						* (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWCHANCE.get()) + Math
								.random() * (((Double) PCraftSpecificPiglinRoyalKnightConfiguration.SWALLOWCHANCEVARIANCE.get()))))) / Math.pow(10, 2)));
		entity.getPersistentData().putDouble("healthModifier", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.HEALTHMODIFIER.get()));
		entity.getPersistentData().putDouble("initialAcidsRate", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.INITIALACIDSRATE.get()));
		entity.getPersistentData().putDouble("acidRateIncriment", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.ACIDRATEINCRIMENT.get()));
		entity.getPersistentData().putDouble("maxAcidsRate", ((Double) PCraftSpecificPiglinRoyalKnightConfiguration.MAXACIDSRATE.get()));
		// This copies initialAcidsRate, so it must stay after that value is written.
		entity.getPersistentData().putDouble("digestionRate", entity.getPersistentData().getDouble("initialAcidsRate"));
		// rng lies in [0, 100), so the adjusted male chance works as a percentage. A roll above it
		// gives a female.
		rng = (Math.random() * 100);
		if (rng > PredChanceAdjustedProcedure.execute((Double) PCraftSpecificPiglinRoyalKnightConfiguration.MALEPREDCHANCE.get())) {
			((LivingEntity) entity).getAttribute(PcraftrevornModAttributes.GENDER.get()).setBaseValue((0));
			entity.getPersistentData().putString("gender", "female");
		} else {
			((LivingEntity) entity).getAttribute(PcraftrevornModAttributes.GENDER.get()).setBaseValue((1));
			entity.getPersistentData().putString("gender", "male");
		}
		rng = (Math.random() * 100);
		// About 15% of knights get variant 1.
		if (rng <= 15) {
			((LivingEntity) entity).getAttribute(PcraftrevornModAttributes.VARIANT.get()).setBaseValue((1));
		} else {
			((LivingEntity) entity).getAttribute(PcraftrevornModAttributes.VARIANT.get()).setBaseValue((0));
		}
		// The texture is assigned only after gender and variant are set.
		TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity) + "");
	}
}

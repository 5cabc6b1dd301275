/*
 * Sets up a newly spawned entity. It rolls struggle, swallow and acid parameters from the
 * scarecrow configuration plus random variance and stores them in persistent data. It also records
 * the spawn point as home and clears healthLock and active. Finally it picks a gender and builds
 * the texture name from gender, VARIANT and COUNTER.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificScarecrowConfiguration;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ScarecrowOnInitialEntitySpawnProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rng = 0;
		// The result is rounded to two decimals. For example, base 2 and variance 1 with a random
		// of 0.3456 gives 2.3456, then 234.56, rounded to 235, then 2.35.
		entity.getPersistentData().m_128347_("struggleDifficulty", (Math.round(1 * Math.pow(10, 2) * ((double) PCraftSpecificScarecrowConfiguration.STRUGGLEDIFFICULTY.get() + (Math.random() * (double) PCraftSpecificScarecrowConfiguration.STRUGGLEDIFFICULTYVARIANCE.get())))) / Math.pow(10, 2));
		// The whole-number variance added ranges from 0 to the variance. Math.round makes the two
		// end values half as likely as those between.
		entity.getPersistentData().m_128347_("strugglesNeeded",
				((double) PCraftSpecificScarecrowConfiguration.STRUGGLESNEEDED.get() + (Math.round(1 * (Math.random() * (double) PCraftSpecificScarecrowConfiguration.STRUGGLESNEEDEDVARIANCE.get())))));
		// swallowThreshold is stored unrounded, unlike difficulty and chance.
		entity.getPersistentData().m_128347_("swallowThreshold", ((double) PCraftSpecificScarecrowConfiguration.SWALLOWTHRESHOLD.get() + (Math.random() * (double) PCraftSpecificScarecrowConfiguration.SWALLOWTHRESHOLDVARIANCE.get())));
		entity.getPersistentData().m_128347_("swallowChance",
				(Math.round(1 * Math.pow(10, 2) * ((double) PCraftSpecificScarecrowConfiguration.SWALLOWCHANCE.get() + (Math.random() * (double) PCraftSpecificScarecrowConfiguration.SWALLOWCHANCEVARIANCE.get()))) / Math.pow(10, 2)));
		entity.getPersistentData().m_128347_("healthModifier", ((double) PCraftSpecificScarecrowConfiguration.HEALTHMODIFIER.get()));
		entity.getPersistentData().m_128347_("initialAcidsRate", ((double) PCraftSpecificScarecrowConfiguration.INITIALACIDSRATE.get()));
		entity.getPersistentData().m_128347_("acidRateIncriment", ((double) PCraftSpecificScarecrowConfiguration.ACIDRATEINCRIMENT.get()));
		entity.getPersistentData().m_128347_("maxAcidsRate", ((double) PCraftSpecificScarecrowConfiguration.MAXACIDSRATE.get()));
		// digestionRate starts at the initial acid rate read back from the value just stored.
		entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
		// The home coordinates are where the tick procedure sends the entity and its prey at each
		// daytime reset and release.
		entity.getPersistentData().m_128347_("homex", x);
		entity.getPersistentData().m_128347_("homey", y);
		entity.getPersistentData().m_128347_("homez", z);
		entity.getPersistentData().m_128379_("healthLock", (false));
		entity.getPersistentData().m_128379_("active", (false));
		rng = Math.random() * 100;
		// rng lies in [0, 100), so the adjusted chance is a percent. Anything above it gives
		// female. The chance is read from the scarecrow configuration.
		if (rng > PredChanceAdjustedProcedure.execute((double) PCraftSpecificScarecrowConfiguration.MALEPREDCHANCE.get())) {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(0);
			entity.getPersistentData().m_128359_("gender", "female");
		} else {
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22100_(1);
			entity.getPersistentData().m_128359_("gender", "male");
		}
		// DecimalFormat "##" drops the fraction. For example, female with VARIANT 2 and COUNTER 0
		// gives "scarecrow_female2_health0".
		if (entity instanceof ScarecrowEntity animatable)
			animatable.setTexture("scarecrow_" + entity.getPersistentData().m_128461_("gender")

					+ new DecimalFormat("##").format(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) + "_" + "health" + new DecimalFormat("##")
							.format(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_()));
	}
}

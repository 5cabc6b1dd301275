/*
 * Advances the entity's persistent counters foodResting, eatCD and scaleGrow by one per call, so
 * they count calls to this method. It first derives a capacity and a plate grow rate. It then
 * refills foodSpace when foodResting is at or below 0, counts foodResting and eatCD down toward 0,
 * and, while COUNTER is 0, counts scaleGrow up until the grow rate restores the plate. The entity
 * is cast to LivingEntity without a check, so it must be one.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificGildedBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Per-tick upkeep of both basaltmites: the food space and its rest as the silverfish keeps them,
 * the eating time, and the plate that grows back.
 */
public class BasaltmiteOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// State changes on the server only; the client's copy has no persistent data.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		// Example: maxFullness 10, WGSTAGE 2 and FULLNESSGAIN 5 give a capacity of 10 + 2 × 5 =
		// 20.
		double capacity = 0;
		double growRate = 0;
		// The capacity is maxFullness plus fullnessGain for each wg stage. The gilded one stores no
		// maxFullness at spawn, so it reads its own config for both.
		if (entity instanceof GildedBasaltmiteEntity) {
			capacity = PCraftSpecificGildedBasaltmiteConfiguration.MAXBLOCKFULLNESS.get()
					+ ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() * PCraftSpecificGildedBasaltmiteConfiguration.FULLNESSGAIN.get();
			growRate = PCraftSpecificGildedBasaltmiteConfiguration.PLATEGROWRATE.get();
		} else {
			capacity = entity.getPersistentData().m_128459_("maxFullness")
					+ ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() * PCraftSpecificBasaltmiteConfiguration.FULLNESSGAIN.get();
			growRate = PCraftSpecificBasaltmiteConfiguration.PLATEGROWRATE.get();
		}
		// Once no rest ticks remain, foodSpace is raised to the capacity, never lowered.
		if (entity.getPersistentData().m_128459_("foodResting") <= 0) {
			if (entity.getPersistentData().m_128459_("foodSpace") < capacity) {
				entity.getPersistentData().m_128347_("foodSpace", capacity);
			}
		}
		// The refill check comes before this decrement. When foodResting drops from 1 to 0 here,
		// foodSpace is refilled on the next call rather than this one.
		if (entity.getPersistentData().m_128459_("foodResting") > 0) {
			entity.getPersistentData().m_128347_("foodResting", (entity.getPersistentData().m_128459_("foodResting") - 1));
		}
		// eatCD runs while it eats what it was fed.
		if (entity.getPersistentData().m_128459_("eatCD") > 0) {
			entity.getPersistentData().m_128347_("eatCD", (entity.getPersistentData().m_128459_("eatCD") - 1));
		}
		// Without its plate (COUNTER 0) it grows one back after scaleGrowRate ticks.
		if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() == 0) {
			entity.getPersistentData().m_128347_("scaleGrow", (entity.getPersistentData().m_128459_("scaleGrow") + 1));
			// With a grow rate of 100, the plate returns on the 100th call after it was lost; a
			// rate of 0 or below restores it on the first call.
			if (entity.getPersistentData().m_128459_("scaleGrow") >= growRate) {
				entity.getPersistentData().m_128347_("scaleGrow", 0);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(1);
				TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(entity));
			}
		}
	}
}

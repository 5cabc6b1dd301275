/*
 * Raises a vinemaiden's stored stats by fixed additive steps and adds 7 to the base of
 * Attributes.f_22284_. This happens only when its wgReset flag is unset; otherwise nothing
 * changes.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class IncreaseStatsVinemaidenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing flag reads as false, so stats grow by default.
		if (entity.getPersistentData().m_128471_("wgReset") == false) {
			// The steps are additive with no cap, so each call compounds: for example,
			// swallowChance goes from 0.3 to 0.4, then 0.5.
			entity.getPersistentData().m_128347_("swallowChance", (entity.getPersistentData().m_128459_("swallowChance") + 0.1));
			entity.getPersistentData().m_128347_("swallowThreshold", (entity.getPersistentData().m_128459_("swallowThreshold") - 0.05));
			entity.getPersistentData().m_128347_("healthModifier", (entity.getPersistentData().m_128459_("healthModifier") + 0.05));
			entity.getPersistentData().m_128347_("struggleDifficulty", (entity.getPersistentData().m_128459_("struggleDifficulty") + 0.15));
			entity.getPersistentData().m_128347_("strugglesNeeded", (entity.getPersistentData().m_128459_("strugglesNeeded") + 1));
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 7);
		}
	}
}

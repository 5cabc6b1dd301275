/*
 * Moves an entity's stored stats one step up, or one step down when inverse is true. On an upward
 * step, a SilverfishEntity may also drop a silverfish plate. The inverse branch undoes additive
 * keys by subtraction and multiplied keys by matching divisors, so an up step followed by a down
 * step restores the values apart from floating-point rounding. Missing keys read as 0, so
 * multiplied keys stay 0 while additive keys become ±1 or ±0.08.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IncreaseStatsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean inverse) {
		if (entity == null)
			return;
		// Used only by the chance roll for lower-stage silverfish.
		double rng = 0;
		if (inverse == true) {
			// For example, 0.5 / 1.25 = 0.4, and an up step gives 0.4 × 1.25 = 0.5 again.
			entity.getPersistentData().m_128347_("swallowChance", (entity.getPersistentData().m_128459_("swallowChance") / 1.25));
			// The threshold moves opposite to the swallow chance, rising by 0.08 here.
			entity.getPersistentData().m_128347_("swallowThreshold", (entity.getPersistentData().m_128459_("swallowThreshold") + 0.08));
			entity.getPersistentData().m_128347_("healthModifier", (entity.getPersistentData().m_128459_("healthModifier") / 1.15));
			entity.getPersistentData().m_128347_("struggleDifficulty", (entity.getPersistentData().m_128459_("struggleDifficulty") / 1.1));
			// No lower bound is applied, so repeated inverse steps keep lowering the struggle
			// counts.
			entity.getPersistentData().m_128347_("strugglesNeeded", (entity.getPersistentData().m_128459_("strugglesNeeded") - 1));
			entity.getPersistentData().m_128347_("strugglesPerRound", (entity.getPersistentData().m_128459_("strugglesPerRound") - 1));
		} else {
			entity.getPersistentData().m_128347_("swallowChance", (entity.getPersistentData().m_128459_("swallowChance") * 1.25));
			entity.getPersistentData().m_128347_("swallowThreshold", (entity.getPersistentData().m_128459_("swallowThreshold") - 0.08));
			entity.getPersistentData().m_128347_("healthModifier", (entity.getPersistentData().m_128459_("healthModifier") * 1.15));
			entity.getPersistentData().m_128347_("struggleDifficulty", (entity.getPersistentData().m_128459_("struggleDifficulty") * 1.1));
			entity.getPersistentData().m_128347_("strugglesNeeded", (entity.getPersistentData().m_128459_("strugglesNeeded") + 1));
			entity.getPersistentData().m_128347_("strugglesPerRound", (entity.getPersistentData().m_128459_("strugglesPerRound") + 1));
			// Plate drops happen only on the upward branch.
			if (entity instanceof SilverfishEntity) {
				// A WGSTAGE base value of 2 or more always drops a plate; lower stages drop one
				// about 25% of the time.
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() >= 2) {
					// Spawning happens only when the world is a ServerLevel; otherwise no item
					// appears.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PcraftrevornModItems.SILVERFISH_PLATE.get()));
						// Gives a 10-tick pickup delay before the dropped plate can be collected.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else {
					rng = Math.random();
					if (rng <= 0.25) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PcraftrevornModItems.SILVERFISH_PLATE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}

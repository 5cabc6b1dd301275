/*
 * Gives a villager a single chance to spawn a rabbit wizard at its position, recorded by a flag in
 * its persistent data. The bell path and the village-tick path both call it, so the flag makes
 * them share one roll per villager.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * A villager's one roll of spawnChance for a Rabbit Wizard at its place. The wizard spawns through
 * its type, so RabbitWizardOnInitialEntitySpawnProcedure runs.
 */
public class RabbitWizardVillagerRollProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each villager rolls once; the flag stays in its persistent data.
		if (!entity.getPersistentData().m_128471_("rabbitWizardRolled")) {
			// The flag is set before the roll and whatever its result, so a failed roll is never
			// retried.
			entity.getPersistentData().m_128379_("rabbitWizardRolled", true);
			// Out of 100: at 25, one villager in four brings a wizard; at 0 none, at 100 all.
			if (Math.random() * 100 < ((double) PCraftSpecificRabbitConfiguration.SPAWNCHANCE.get())) {
				// The spawn needs a server level, but the roll counts either way.
				if (world instanceof ServerLevel _level)
					PcraftrevornModEntities.RABBIT_WIZARD.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
		}
	}
}

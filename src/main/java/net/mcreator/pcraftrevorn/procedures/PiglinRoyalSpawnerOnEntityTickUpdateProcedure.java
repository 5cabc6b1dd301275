/*
 * Replaces a spawner entity with a Piglin Royal: on a server level it spawns one through the
 * registered entity type at the spawner's block, then discards the spawner.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * On its first tick in the world, the spawner spawns a Piglin Royal at its place through the type,
 * so PiglinRoyalOnInitialEntitySpawnProcedure runs, and removes itself.
 */
public class PiglinRoyalSpawnerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			PcraftrevornModEntities.PIGLIN_ROYAL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			// Discarding after the spawn makes this a one-time swap, because a spawner left in
			// place would spawn again on its next call.
			entity.m_146870_();
		}
	}
}

/*
 * An empty execute hook that takes a level and an entity; calling it has no effect.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SoftenedEffectExpiresProcedure {
	/**
	 * Performs no action and changes no state.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
	}
}

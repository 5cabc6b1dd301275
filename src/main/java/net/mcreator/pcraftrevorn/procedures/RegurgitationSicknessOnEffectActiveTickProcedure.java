/*
 * An empty execute hook for an entity; calling it changes nothing.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class RegurgitationSicknessOnEffectActiveTickProcedure {
	/**
	 * Performs no action and changes no state.
	 */
	public static void execute(Entity entity) {
	}
}

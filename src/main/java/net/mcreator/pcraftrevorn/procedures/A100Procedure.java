/*
 * Returns true only when the entity's Eaten flag is set and its digestionProgress has reached the
 * full maximum from ReturnMaxTimerProcedure. A null entity gives false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class A100Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// No scaling is applied here, so progress must meet the maximum itself. An entity without
		// the capability is read through a fresh PlayerVariables, so its default fields decide the
		// result.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).Eaten
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).digestionProgress >= ReturnMaxTimerProcedure.execute(world)) {
			return true;
		}
		return false;
	}
}

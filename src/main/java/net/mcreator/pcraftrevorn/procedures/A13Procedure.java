/*
 * Returns true only when the entity's Eaten flag is set and digestionProgress has reached 13 per
 * cent of ReturnMaxTimerProcedure's maximum. A null entity returns false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class A13Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// With a maximum of 2000 the threshold is 2000 / 100 * 13 = 260. An entity without the
		// capability is read through a fresh PlayerVariables.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).Eaten
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).digestionProgress >= ReturnMaxTimerProcedure.execute(world) / 100 * 13) {
			return true;
		}
		return false;
	}
}

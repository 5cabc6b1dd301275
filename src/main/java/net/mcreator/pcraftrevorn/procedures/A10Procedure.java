/*
 * Returns true only when the entity's Eaten flag is set and its digestionProgress has reached 10
 * per cent of the maximum from ReturnMaxTimerProcedure. A null entity gives false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class A10Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The maximum is divided by 100 and then multiplied; for example, 2000 / 100 * 10 = 200.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).Eaten
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).digestionProgress >= ReturnMaxTimerProcedure.execute(world) / 100 * 10) {
			return true;
		}
		return false;
	}
}

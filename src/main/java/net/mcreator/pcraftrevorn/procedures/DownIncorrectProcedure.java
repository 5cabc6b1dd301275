/*
 * Returns true only while struggleTimer is above zero, requireDown is clear and pressDown is set.
 * Every other state, including a zero timer, returns false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class DownIncorrectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0
				&& !(entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).requireDown) {
			if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PcraftrevornModVariables.PlayerVariables())).pressDown) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}

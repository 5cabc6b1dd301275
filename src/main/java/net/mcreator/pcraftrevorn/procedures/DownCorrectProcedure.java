/*
 * Returns true only while struggleTimer is above zero and both requireDown and pressDown are set.
 * Values come from the player-variables capability, or from a fresh PlayerVariables if it is
 * absent. The idle, incorrect and off checks cover the other three requireDown/pressDown
 * combinations.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class DownCorrectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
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

/*
 * Reports that a struggle is waiting on a left press: true only while struggleTimer is positive,
 * requireLeft is set and pressLeft is not.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class LeftIdleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A timer of 0 or below gives false whatever the key state is; a missing capability is
		// read as a fresh PlayerVariables.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).requireLeft) {
			if (!(entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).pressLeft) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}
}

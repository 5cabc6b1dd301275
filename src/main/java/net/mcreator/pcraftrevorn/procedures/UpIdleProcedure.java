/*
 * Reports an active struggle that wants up but has no up press: true when struggleTimer is above
 * zero, requireUp is set and pressUp is clear. For any state, at most one of this and
 * UpCorrectProcedure returns true, and both return false once the timer is zero or below.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class UpIdleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).requireUp) {
			if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).pressUp) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}
}

/*
 * Reports an active struggle where up is neither required nor pressed: true when struggleTimer is
 * above zero and both requireUp and pressUp are clear. Together with the Correct, Idle and
 * Incorrect procedures it covers every state with a positive timer, so exactly one of the four
 * returns true then.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class UpOffProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0
				&& !(entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).requireUp) {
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

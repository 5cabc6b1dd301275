/*
 * Reports an up press during an active struggle that does not ask for one: true when struggleTimer
 * is above zero, requireUp is clear and pressUp is set. It returns false for every other state and
 * for a null entity.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class UpIncorrectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0
				&& !(entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).requireUp) {
			if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).pressUp) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}
}

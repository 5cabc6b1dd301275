/*
 * Reports whether the entity's player variables show an active struggle (struggleTimer above zero)
 * with right not required yet pressed. A null entity, or any other combination, gives false. A
 * missing capability falls back to a fresh default PlayerVariables.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class RightIncorrectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0
				&& !(entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).requireRight) {
			if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).pressRight) {
				return true;
			}
			return false;
		}
		return false;
	}
}

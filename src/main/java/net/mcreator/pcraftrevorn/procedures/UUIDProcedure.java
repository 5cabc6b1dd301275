/*
 * Builds a label from the predToken in the entity's player-variables capability, using a new
 * PlayerVariables when the capability is absent. A null entity or an empty token gives an empty
 * string; any other token gives "Pred UUID: " followed by the token.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class UUIDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals("")) {
			return "";
		} else {
			return "Pred UUID: " + (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken;
		}
	}
}

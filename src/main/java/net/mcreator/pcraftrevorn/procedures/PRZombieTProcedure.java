/*
 * Returns true when the first character of the player's book string is "T", or whenever
 * BookChecksProcedure is true; a null entity gives false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class PRZombieTProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An empty book makes substring throw before BookChecksProcedure is consulted.
		return (((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book.substring(0, 1).equals("T")))
				|| (BookChecksProcedure.execute(entity));
	}
}

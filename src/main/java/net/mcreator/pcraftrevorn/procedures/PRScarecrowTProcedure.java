/*
 * Returns true when character 8 of the player's book string is "T", or whenever
 * BookChecksProcedure is true; a null entity gives false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class PRScarecrowTProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The book must hold at least 9 characters, or substring throws.
		return (((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book.substring(8, 9).equals("T")))
				|| (BookChecksProcedure.execute(entity));
	}
}

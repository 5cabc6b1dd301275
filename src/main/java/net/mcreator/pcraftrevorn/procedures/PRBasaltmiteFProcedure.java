/*
 * Returns true when character 4 of the player's book string is "F" and BookChecksProcedure is
 * false; a null entity gives false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class PRBasaltmiteFProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The book must hold at least 5 characters, or substring throws.
		return (((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book.substring(4, 5).equals("F"))) && !(BookChecksProcedure.execute(entity));
	}
}

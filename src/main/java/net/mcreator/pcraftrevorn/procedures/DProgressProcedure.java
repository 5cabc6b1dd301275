/*
 * Builds a digestion progress label from the player-variables capability, or from a fresh
 * PlayerVariables when the entity has none. The label is empty unless Eaten is set.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class DProgressProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PcraftrevornModVariables.PlayerVariables())).Eaten
						? new DecimalFormat("##")
								.format((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new PcraftrevornModVariables.PlayerVariables())).digestionProgress)
								+ "/" + new DecimalFormat("##").format(10000)
						: "";
	}
}

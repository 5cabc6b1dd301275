/*
 * While the bauble is equipped, each call sets the entity's basaltShield capability value to 5 and
 * syncs the player variables. Entities without the capability are left unchanged.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class GildedShieldWhileBaubleIsEquippedTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double value = 0;
		value = 5;
		{
			// The lambda needs an effectively final copy of the value.
			double _setval = value;
			entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.basaltShield = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

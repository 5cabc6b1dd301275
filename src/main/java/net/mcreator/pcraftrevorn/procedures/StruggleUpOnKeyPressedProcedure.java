/*
 * Handles a press of the up struggle key: when struggleTimer is positive it sets pressUp and caps
 * the timer at 3, syncing each of the two writes separately.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class StruggleUpOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A struggleTimer at or below 0 skips both writes; reads fall back to a new
		// PlayerVariables object when the capability is missing.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 0) {
			{
				boolean _setval = true;
				entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pressUp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The timer is only ever lowered here, so a value of 10 drops to 3 and a value of 1
			// stays 1.
			if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).struggleTimer > 3) {
				{
					double _setval = 3;
					entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.struggleTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

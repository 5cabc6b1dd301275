/*
 * Returns true only when the entity is flagged Eaten and its digestionProgress is at least 1 per
 * cent of ReturnMaxTimerProcedure's maximum. A null entity yields false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class A1Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// A maximum of 2000 gives 2000 / 100 * 1 = 20. Without the capability, a fresh
		// PlayerVariables supplies the fields.
		if ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).Eaten
				&& (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).digestionProgress >= ReturnMaxTimerProcedure.execute(world) / 100 * 1) {
			return true;
		}
		return false;
	}
}

/*
 * Returns a speed factor of 0.35 when the persistent "full" flag is set, else 1; a null entity
 * gives 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnPiglinFullSlowProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.getPersistentData().m_128471_("full")) {
			return 0.35D;
		} else {
			return 1;
		}
	}
}

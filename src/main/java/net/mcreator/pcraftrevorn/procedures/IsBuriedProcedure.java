/*
 * Returns the negation of the buried flag, so a missing flag counts as not buried and gives true.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class IsBuriedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("buried") == true) {
			return false;
		}
		return true;
	}
}

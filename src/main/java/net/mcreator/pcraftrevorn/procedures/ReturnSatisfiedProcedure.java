/*
 * Returns true when the persistent number "satisfied", read with m_128459_, is 0 or below; a null
 * entity gives false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnSatisfiedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("satisfied") <= 0) {
			return true;
		}
		return false;
	}
}

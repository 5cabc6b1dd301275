/*
 * Returns false only for an entity that is full with non-mob prey; unset flags read as false,
 * which gives true.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class NoLookKnightProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("full") && !entity.getPersistentData().m_128471_("mobPrey")) {
			return false;
		}
		return true;
	}
}

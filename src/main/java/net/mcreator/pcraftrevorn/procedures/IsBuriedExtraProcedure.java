/*
 * Returns false while the entity is wither-stunned or buried, or while it is full with mobPrey
 * unset; otherwise it returns true.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class IsBuriedExtraProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("witherStunned") == true) {
			return false;
		} else if (entity.getPersistentData().m_128471_("buried") == true) {
			return false;
		} else if (entity.getPersistentData().m_128471_("full") == true && entity.getPersistentData().m_128471_("mobPrey") == false) {
			return false;
		} else {
			return true;
		}
	}
}

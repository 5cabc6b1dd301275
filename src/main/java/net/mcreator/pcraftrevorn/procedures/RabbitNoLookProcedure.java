/*
 * True when the entity is not flagged full, or when it is flagged mobPrey even while full.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class RabbitNoLookProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(entity.getPersistentData().m_128471_("full")) || (entity.getPersistentData().m_128471_("mobPrey"))) ? true : false;
	}
}

/*
 * Returns -0.15 when the target's Z exceeds the entity's by more than 0.5, 0.15 when it is over
 * 0.5 lower, and 0 otherwise.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class BoundMoveZProcedure {
	public static double execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return 0;
		if (target.m_20189_() > entity.m_20189_() + 0.5) {
			return -0.15;
		} else if (target.m_20189_() < entity.m_20189_() - 0.5) {
			return 0.15;
		} else {
			return 0;
		}
	}
}

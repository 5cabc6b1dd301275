/*
 * Returns -0.15 when the target is more than 3.5 above the entity, 0.15 when less than 2.5 above,
 * and 0 in between; e.g. 4 above gives -0.15.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class BoundMoveYProcedure {
	public static double execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return 0;
		if (target.m_20186_() > (entity.m_20186_() + 3) + 0.5) {
			return -0.15;
		} else if (target.m_20186_() < (entity.m_20186_() + 3) - 0.5) {
			return 0.15;
		} else {
			return 0;
		}
	}
}

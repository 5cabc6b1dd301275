/*
 * Maps the entity's m_6350_ direction to an X step: WEST gives -1, EAST gives 1, any other
 * direction or a null entity gives 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class ReturnPiglinLaunchXProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.m_6350_() == Direction.WEST) {
			return -1;
		} else if (entity.m_6350_() == Direction.EAST) {
			return 1;
		}
		return 0;
	}
}

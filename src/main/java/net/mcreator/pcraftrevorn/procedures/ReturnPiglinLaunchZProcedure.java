/*
 * Maps the entity's m_6350_ direction to a Z step: NORTH gives -1, SOUTH gives 1, any other
 * direction or a null entity gives 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class ReturnPiglinLaunchZProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.m_6350_() == Direction.NORTH) {
			return -1;
		} else if (entity.m_6350_() == Direction.SOUTH) {
			return 1;
		}
		return 0;
	}
}

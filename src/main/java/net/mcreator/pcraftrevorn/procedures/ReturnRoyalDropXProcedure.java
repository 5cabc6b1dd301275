/*
 * Maps the entity's m_6350_ direction to an X offset: WEST gives -5, EAST gives 5, any other
 * direction or a null entity gives 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class ReturnRoyalDropXProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.m_6350_() == Direction.WEST) {
			return -5;
		} else if (entity.m_6350_() == Direction.EAST) {
			return 5;
		}
		return 0;
	}
}

/*
 * Returns a swallow animation length: 130 for ZombieEntity, 140 for any other pred, and 0 for
 * null.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.world.entity.Entity;

public class SwallowAnimLengthProcedure {
	public static double execute(Entity pred) {
		if (pred == null)
			return 0;
		if (pred instanceof ZombieEntity) {
			return 130;
		}
		return 140;
	}
}

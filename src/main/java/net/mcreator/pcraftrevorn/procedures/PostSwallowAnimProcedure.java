/*
 * Switches a ZombieEntity to the Struggle.Stage.1 animation named with its
 * EntityCodeNamesProcedure code name; a null or any other entity is ignored.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.world.entity.Entity;

public class PostSwallowAnimProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof ZombieEntity) {
			((ZombieEntity) sourceentity).setAnimation("animation." + EntityCodeNamesProcedure.execute(sourceentity) + ".Struggle.Stage.1");
		}
	}
}

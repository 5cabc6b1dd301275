/*
 * Picks a zombie's animation on each call unless it is swallowing: aggression clears the animation
 * to "empty" and arms an 8-call delay, after which the animation from GetPredAnimsProcedure is
 * restored.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class NewStruggleAnimsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(((ZombieEntity) entity).animationprocedure).equals(("animation." + EntityCodeNamesProcedure.execute(entity) + ".swallow"))) {
			if (entity instanceof Mob _mobEnt18 && _mobEnt18.m_5912_()) {
				// The delay is re-armed on every aggressive call, so the countdown starts only
				// once aggression ends; eight non-aggressive calls then pass before the pred
				// animation returns.
				entity.getPersistentData().m_128347_("stopLoop", 8);
				if (!(((ZombieEntity) entity).animationprocedure).equals("empty")) {
					if (entity instanceof ZombieEntity) {
						((ZombieEntity) entity).setAnimation("empty");
					}
				}
			} else if (entity.getPersistentData().m_128459_("stopLoop") > 0) {
				entity.getPersistentData().m_128347_("stopLoop", (entity.getPersistentData().m_128459_("stopLoop") - 1));
			} else if (!(((ZombieEntity) entity).animationprocedure).equals(GetPredAnimsProcedure.execute(world, entity))) {
				if (entity instanceof ZombieEntity) {
					((ZombieEntity) entity).setAnimation(GetPredAnimsProcedure.execute(world, entity));
				}
			}
		}
	}
}

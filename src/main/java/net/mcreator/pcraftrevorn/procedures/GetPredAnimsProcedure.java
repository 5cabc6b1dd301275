/*
 * Picks a zombie struggle animation stage from the ratio of digestionProgress to the world's
 * maximum timer. Any other entity gets an empty name.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetPredAnimsProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		if (entity instanceof ZombieEntity) {
			// Example: progress 4500 against a maximum of 10000 gives 0.45, which selects Stage.2.
			// A maximum of zero turns the ratio into infinity or NaN, so every test fails and
			// Stage.3 is chosen.
			if (entity.getPersistentData().m_128459_("digestionProgress") / ReturnMaxTimerProcedure.execute(world) <= 0.3) {
				return "animation." + EntityCodeNamesProcedure.execute(entity) + ".Struggle.Stage.1";
			} else if (entity.getPersistentData().m_128459_("digestionProgress") / ReturnMaxTimerProcedure.execute(world) <= 0.6) {
				return "animation." + EntityCodeNamesProcedure.execute(entity) + ".Struggle.Stage.2";
			} else {
				return "animation." + EntityCodeNamesProcedure.execute(entity) + ".Struggle.Stage.3";
			}
		}
		return "";
	}
}

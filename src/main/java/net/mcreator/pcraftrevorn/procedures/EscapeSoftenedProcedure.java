/*
 * Turns digestionProgress into a softening level from 0 to 3, using strict thresholds at 4000,
 * 6000 and 8000.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class EscapeSoftenedProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The comparisons are strictly greater, so exactly 8000 yields 2 and exactly 4000 yields
		// 0.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 8000) {
			return 3;
		} else if (entity.getPersistentData().m_128459_("digestionProgress") > 6000) {
			return 2;
		} else if (entity.getPersistentData().m_128459_("digestionProgress") > 4000) {
			return 1;
		} else {
			return 0;
		}
	}
}

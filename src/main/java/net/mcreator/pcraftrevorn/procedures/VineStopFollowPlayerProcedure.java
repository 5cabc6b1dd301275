/*
 * Returns the opposite of the boolean that m_128471_ reads under "burrowing" in the entity's
 * persistent data, and false for a null entity.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class VineStopFollowPlayerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().m_128471_("burrowing")) == true) {
			return false;
		} else {
			return true;
		}
	}
}

/*
 * Chooses an X launch speed from how far the entity's X lies below or above the target's X. The
 * value steps through -1.5, -0.7, -0.4 or -0.15 when below, the mirrored positive values when
 * above, and 0 when equal.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnLaunchXProcedure {
	public static double execute(Entity entity, Entity targetPlayer) {
		if (entity == null || targetPlayer == null)
			return 0;
		// The gap thresholds are exclusive. With the target at 100, an entity at 93 is not more
		// than 7 below, so it gets -0.7, while 92.9 gets -1.5.
		if ((targetPlayer.m_20185_() - 7) > entity.m_20185_()) {
			return -1.5;
		} else if ((targetPlayer.m_20185_() - 4) > entity.m_20185_()) {
			return -0.7;
		} else if ((targetPlayer.m_20185_() - 2) > entity.m_20185_()) {
			return -0.4;
		} else if ((targetPlayer.m_20185_()) > entity.m_20185_()) {
			return -0.15;
		} else if ((targetPlayer.m_20185_() + 7) < entity.m_20185_()) {
			return 1.5;
		} else if ((targetPlayer.m_20185_() + 4) < entity.m_20185_()) {
			return 0.7;
		} else if ((targetPlayer.m_20185_() + 2) < entity.m_20185_()) {
			return 0.4;
		} else if ((targetPlayer.m_20185_()) < entity.m_20185_()) {
			return 0.15;
		} else {
			return 0;
		}
	}
}

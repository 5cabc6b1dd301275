/*
 * Returns a signed step from the gap between the entity's m_20189_ value and the target's: 1.5,
 * 0.7, 0.4 or 0.15 for gaps over 7, 4, 2 or 0. The step is negative when the entity is below, and
 * 0 when equal or either is null.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnLaunchZProcedure {
	public static double execute(Entity entity, Entity targetPlayer) {
		if (entity == null || targetPlayer == null)
			return 0;
		// Tests go from the widest gap down and the first match wins; e.g. target 10 and entity 5
		// fail 3 > 5 but pass 6 > 5, giving -0.7.
		if (targetPlayer.m_20189_() - 7 > entity.m_20189_())
			return -1.5D;
		if (targetPlayer.m_20189_() - 4 > entity.m_20189_())
			return -0.7D;
		if (targetPlayer.m_20189_() - 2 > entity.m_20189_())
			return -0.4D;
		if (targetPlayer.m_20189_() > entity.m_20189_())
			return -0.15D;
		if (targetPlayer.m_20189_() + 7 < entity.m_20189_())
			return 1.5D;
		if (targetPlayer.m_20189_() + 4 < entity.m_20189_())
			return 0.7D;
		if (targetPlayer.m_20189_() + 2 < entity.m_20189_())
			return 0.4D;
		if (targetPlayer.m_20189_() < entity.m_20189_())
			return 0.15D;
		return 0;
	}
}

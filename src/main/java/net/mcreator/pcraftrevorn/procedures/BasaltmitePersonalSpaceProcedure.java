/*
 * Answers a radius test whose radius is 4, 2 or 1 depending on sneaking and basaltShield.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;

public class BasaltmitePersonalSpaceProcedure {
	/**
	 * True when sourceentity is inside the entity's personal space: 4 blocks, its FOLLOW_RANGE,
	 * halved while sneaking and halved again while basaltShield is up.
	 */
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		double space = 0;
		space = 4;
		if (sourceentity.m_6144_()) {
			space = space / 2;
		}
		if ((sourceentity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).basaltShield > 0) {
			space = space / 2;
		}
		// Squared values are compared, so no square root is taken. With both halvings the test is
		// distanceToSqr ≤ 1; with neither it is ≤ 16. A sourceentity without the capability is
		// read through a new PlayerVariables instead.
		return entity.distanceToSqr(sourceentity) <= space * space;
	}
}

/*
 * Given a position, sets "treaty" to 20 on every piglin royal and royal knight in a box around it,
 * and makes any of them that targets a player drop that target.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PiglinMightTalismanWhileBaubleIsEquippedTickProcedure {
	/**
	 * Keeps piglin royals and knights near the wearer neutral: each gets a short treaty, which the
	 * knight's tick counts down, and drops a player target.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Vec3 _center = new Vec3(x, y, z);
		// The box reaches 16 blocks from the point in each direction, and the filter keeps only
		// the two royal types.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> e instanceof PiglinRoyalEntity || e instanceof PiglinRoyalKnightEntity)) {
			// The value is set, not added, so repeated calls hold it at 20.
			entityiterator.getPersistentData().m_128347_("treaty", 20);
			// A target that is not a player is kept.
			if (entityiterator instanceof Mob _mob && _mob.getTarget() instanceof Player)
				_mob.setTarget(null);
		}
	}
}

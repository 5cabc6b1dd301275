/*
 * Decides whether the entity may wander by checking in priority order. Being wither-stunned,
 * buried, or full without mobPrey forbids it. Otherwise a TAMEDBEHAVIOR below 2 allows it, and
 * higher values allow it only while "lost" is set.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VinemaidenWanderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Missing flags read as false, so an entity with no stored data falls through to the
		// TAMEDBEHAVIOR test.
		if (entity.getPersistentData().m_128471_("witherStunned")) {
			return false;
		} else if (entity.getPersistentData().m_128471_("buried")) {
			return false;
		} else if (entity.getPersistentData().m_128471_("full") && !(entity.getPersistentData().m_128471_("mobPrey"))) {
			return false;
		} else if (((LivingEntity) entity).m_21051_((PcraftrevornModAttributes.TAMEDBEHAVIOR.get())).m_22115_() < 2) {
			return true;
		} else if (entity.getPersistentData().m_128471_("lost")) {
			return true;
		}
		return false;
	}
}

/*
 * Allows following only when neither swallowTimer nor teleportTimer is positive and TAMEDBEHAVIOR
 * equals 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RabbitFollowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A running timer of either kind, such as swallowTimer 5, stops following whatever the
		// behavior value.
		if ((entity.getPersistentData().m_128459_("swallowTimer") > 0) || (entity.getPersistentData().m_128459_("teleportTimer") > 0)) {
			return false;
		}
		return (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 0) ? true : false;
	}
}

/*
 * Reports the entity as active only when its COUNTER2 base value is exactly 1; any other value,
 * including 0, gives false.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IsActiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER2.get()).m_22115_() == 1) {
			return true;
		}
		return false;
	}
}

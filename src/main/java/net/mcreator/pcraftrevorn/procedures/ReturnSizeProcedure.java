/*
 * Returns m_22115_ of the entity's SIZE attribute instance, or 0 for null. The entity must be a
 * LivingEntity, or the cast fails.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.SIZE.get()).m_22115_();
	}
}

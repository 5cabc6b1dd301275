/*
 * Returns what m_22135_ reports for the entity's SIZE attribute, or 0 when the entity is null.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BasaltmiteEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.SIZE.get()).m_22135_();
	}
}

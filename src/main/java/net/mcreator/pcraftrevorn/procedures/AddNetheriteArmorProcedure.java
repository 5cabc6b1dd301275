/*
 * Adds 3 × multiplier to the value of Attributes.f_22284_ and 0.5 × multiplier to
 * Attributes.f_22278_, each by reading it with m_22115_ and writing the sum back with m_22100_.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AddNetheriteArmorProcedure {
	public static void execute(Entity entity, double multiplier) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 3 * multiplier);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22115_() + 0.5 * multiplier);
	}
}

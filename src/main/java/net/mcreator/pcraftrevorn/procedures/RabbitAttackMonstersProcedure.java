/*
 * Allows attacking monsters only when the TAMEDBEHAVIOR attribute is exactly 0, and returns false
 * for a null entity.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RabbitAttackMonstersProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The cast throws if a non-living entity is passed.
		return (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 0) ? true : false;
	}
}

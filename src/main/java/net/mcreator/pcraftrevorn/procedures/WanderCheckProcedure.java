/*
 * Decides whether an entity may wander. It always returns false in a test world, and false while
 * the entity is full with prey that is not a mob. Otherwise the answer depends on the
 * TAMEDBEHAVIOR attribute.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WanderCheckProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (PcraftrevornModVariables.MapVariables.get(world).testworld) {
			return false;
		} else if ((entity.getPersistentData().m_128471_("full") == true) && (entity.getPersistentData().m_128471_("mobPrey") == false)) {
			return false;
		} else if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() < 2)
				|| (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 3)) {
			// Behaviour values below 2, or exactly 3, allow wandering; 2 and any value above 3
			// fall through to false.
			return true;
		}
		return false;
	}
}

/*
 * Maps an entity to a short code name: rabbit wizards become "rabbit", and any other type keeps
 * its registry id from index 13 on, so "pcraftrevorn:zombie" gives "zombie".
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityCodeNamesProcedure {
	public static String execute(Entity target) {
		if (target == null)
			return "";
		if (target instanceof RabbitWizardEntity) {
			return "rabbit";
		}
		// Strips the mod namespace prefix from the registry id
		return ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_()).toString().substring(13);
	}
}

/*
 * Reports whether the prey's entity type registry id is listed in the configured DEATHWHITELIST.
 * The answer is kept in the entity's persistent "deathWhitelist" flag, which stays set after the
 * call.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.List;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathWhitelistCheckProcedure {
	public static boolean execute(Entity entity, Entity prey) {
		if (entity == null || prey == null)
			return false;
		// The flag is reset first so a result from an earlier prey never carries over. An empty
		// list or no match leaves it false, and a duplicate entry only sets true again.
		entity.getPersistentData().m_128379_("deathWhitelist", false);
		for (String stringiterator : (List<String>) (List) PCraftGeneralConfiguration.DEATHWHITELIST.get()) {
			if (ForgeRegistries.ENTITY_TYPES.getKey(prey.m_6095_()).toString().equals(stringiterator)) {
				entity.getPersistentData().m_128379_("deathWhitelist", true);
			}
		}
		return (entity.getPersistentData().m_128471_("deathWhitelist"));
	}
}

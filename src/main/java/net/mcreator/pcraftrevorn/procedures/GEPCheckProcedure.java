package net.mcreator.pcraftrevorn.procedures;

import java.util.List;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class GEPCheckProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		boolean allowed = false;
		// A RabbitWizard swallower skips the blacklist and returns the ALLOWVORE setting alone.
		if (sourceentity instanceof RabbitWizardEntity) {
			if (PCraftSpecificRabbitConfiguration.ALLOWVORE.get()) {
				return true;
			} else {
				return false;
			}
		} else {
			// allowed stays true unless the prey's registry id, such as "minecraft:zombie", exactly
			// matches a blacklist entry. An empty list yields true.
			allowed = true;
			for (String blacklistedId : (List<String>) PCraftGeneralConfiguration.PREYBLACKLIST.get()) {
				if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals(blacklistedId)) {
					allowed = false;
				}
			}
			return allowed;
		}
	}
}

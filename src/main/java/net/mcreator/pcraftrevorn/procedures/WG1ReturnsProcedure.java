/*
 * Looks up the WG1 setting for an entity by testing its class against seven mod entity types and
 * reading the WG1 value from that type's configuration class. The value is returned as a double. A
 * null or unrecognised entity gets a fixed fallback number instead of a configuration read. No
 * state is kept between calls.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificPiglinRoyalKnightConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificScarecrowConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificSilverfishConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificVinemaidenConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificZombieConfiguration;
import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.world.entity.Entity;

public class WG1ReturnsProcedure {
	/**
	 * A null target returns 0 and an unlisted type returns 999. The instanceof tests run in order,
	 * so a subclass matches the first listed type it extends.
	 */
	public static double execute(Entity target) {
		// Returning here keeps the null case apart from unknown types: 0 means there is no entity,
		// and 999 means the type is not listed.
		if (target == null)
			return 0;
		// A RabbitWizardEntity reads from the Rabbit configuration class; each of the other
		// branches reads from the configuration named after its own type.
		if (target instanceof RabbitWizardEntity) {
			return PCraftSpecificRabbitConfiguration.WG1.get();
		} else if (target instanceof BasaltmiteEntity) {
			return PCraftSpecificBasaltmiteConfiguration.WG1.get();
		} else if (target instanceof ZombieEntity) {
			return PCraftSpecificZombieConfiguration.WG1.get();
		} else if (target instanceof SilverfishEntity) {
			return PCraftSpecificSilverfishConfiguration.WG1.get();
		} else if (target instanceof PiglinRoyalKnightEntity) {
			return PCraftSpecificPiglinRoyalKnightConfiguration.WG1.get();
		} else if (target instanceof VinemaidenEntity) {
			return PCraftSpecificVinemaidenConfiguration.WG1.get();
		} else if (target instanceof ScarecrowEntity) {
			return PCraftSpecificScarecrowConfiguration.WG1.get();
		} else {
			// Every entity that is not an instance of the seven listed types ends here. When a new
			// type is added, its test must come before the test for any listed type it extends.
			return 999;
		}
	}
}

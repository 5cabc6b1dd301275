/*
 * Emits a burst of particles at the given position. The red particle is chosen only when the
 * passed entity is a RabbitWizardEntity whose VARIANT is 2, and every other case uses the plain
 * one.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RabbitProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-wizard entities skip the variant read entirely and fall through to the plain
		// particle.
		if (entity instanceof RabbitWizardEntity) {
			if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 2) {
				// Only a ServerLevel emits anything, and all three branches pass the same count,
				// spread and speed arguments.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (PcraftrevornModParticleTypes.RABBIT_PARTICLE_RED.get()), x, y, z, 8, 0.25, 0.25, 0.25, 0.1);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (PcraftrevornModParticleTypes.RABBIT_PARTICLE.get()), x, y, z, 8, 0.25, 0.25, 0.25, 0.1);
			}
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (PcraftrevornModParticleTypes.RABBIT_PARTICLE.get()), x, y, z, 8, 0.25, 0.25, 0.25, 0.1);
		}
	}
}

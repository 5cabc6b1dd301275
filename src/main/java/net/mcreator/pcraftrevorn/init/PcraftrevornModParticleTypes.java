/*
 * Declares two particle types in a deferred register for the mod namespace. How they look on the
 * client is attached separately through the particle provider event.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PcraftrevornModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, PcraftrevornMod.MODID);
	/**
	 * SimpleParticleType carries no extra data per particle, and passing false leaves the client's
	 * usual particle limits in force for this type.
	 */
	public static final RegistryObject<SimpleParticleType> RABBIT_PARTICLE = REGISTRY.register("rabbit_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RABBIT_PARTICLE_RED = REGISTRY.register("rabbit_particle_red", () -> new SimpleParticleType(false));
}

/*
 * Binds each of the two rabbit particle types to its sprite-based provider, on the client only,
 * since the subscriber is limited to Dist.CLIENT.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.client.particle.RabbitParticleParticle;
import net.mcreator.pcraftrevorn.client.particle.RabbitParticleRedParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PcraftrevornModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider the sprites listed for that particle. The get()
		// calls rely on the particle types already being registered when this event fires.
		event.registerSpriteSet(PcraftrevornModParticleTypes.RABBIT_PARTICLE.get(), RabbitParticleParticle::provider);
		event.registerSpriteSet(PcraftrevornModParticleTypes.RABBIT_PARTICLE_RED.get(), RabbitParticleRedParticle::provider);
	}
}

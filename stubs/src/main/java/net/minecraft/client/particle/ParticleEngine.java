// Stand-in for Minecraft: the client's particles; creates them through the providers the mod registered and ticks them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * Providers come from RegisterParticleProvidersEvent as kept by the loader
 * (StandInLoader.getParticleProviders()), or from register(...) here. Sprites are only drawn, so a
 * provider gets an empty sprite set.
 */
public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final Map<ParticleType<?>, SpriteParticleRegistration<?>> builtFrom = new HashMap<>();
	private static final SpriteSet SPRITES = new SpriteSet() {
	};
	private final List<Particle> particles = new ArrayList<>();
	/** Every particle created, in order, alive or not. */
	public final List<Particle> created = new ArrayList<>();
	private ClientLevel level;

	public void setLevel(ClientLevel level) {
		this.level = level;
		this.particles.clear();
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		this.providers.put(type, registration.create(SPRITES));
		this.builtFrom.put(type, registration);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private ParticleProvider<?> providerFor(ParticleType<?> type) {
		SpriteParticleRegistration<?> registration = StandInLoader.getParticleProviders().get(type);
		if (registration != null && this.builtFrom.get(type) != registration)
			register((ParticleType) type, (SpriteParticleRegistration) registration);
		return this.providers.get(type);
	}

	/**
	 * One particle from the type's provider, added to the live particles; null if the type has no
	 * provider or the provider made none.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider provider = providerFor(options.getType());
		if (provider == null)
			return null;
		Particle particle = provider.createParticle(options, this.level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null) {
			// The particle joins the live list at once, unlike Minecraft, which queues new
			// particles and adds them on the next tick.
			this.particles.add(particle);
			this.created.add(particle);
		}
		return particle;
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(this.particles))
			particle.tick();
		this.particles.removeIf(particle -> !particle.isAlive());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}

// Stand-in for Minecraft: the client's particles; creates them through the providers the mod registered and ticks them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.util.JsonUtil;

/**
 * Providers come from RegisterParticleProvidersEvent as kept by the loader
 * (StandInLoader.getParticleProviders()), or from register(...) here. A sprite set reads the
 * texture list of assets/<namespace>/particles/<path>.json; without that file it is empty.
 */
public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final Map<ParticleType<?>, SpriteParticleRegistration<?>> builtFrom = new HashMap<>();
	private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	/** Every particle created, in order, alive or not. */
	public final List<Particle> created = new ArrayList<>();
	private ClientLevel level;

	public void setLevel(ClientLevel level) {
		this.level = level;
		this.particles.clear();
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		this.providers.put(type, provider);
		this.builtFrom.remove(type);
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		this.providers.put(type, registration.create(spriteSet(type)));
		this.builtFrom.put(type, registration);
	}

	public SpriteSet getSpriteSet(ParticleType<?> type) {
		return spriteSet(type);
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
			this.particles.add(particle);
			this.created.add(particle);
		}
		return particle;
	}

	public void add(Particle particle) {
		this.particles.add(particle);
		this.created.add(particle);
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(this.particles))
			particle.tick();
		this.particles.removeIf(particle -> !particle.isAlive());
	}

	/**
	 * The live particles.
	 */
	public List<Particle> getParticles() {
		return this.particles;
	}

	private MutableSpriteSet spriteSet(ParticleType<?> type) {
		return this.spriteSets.computeIfAbsent(type, t -> {
			MutableSpriteSet set = new MutableSpriteSet();
			ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(t);
			if (id != null) {
				String[] parts = id.toString().split(":", 2);
				Object json = JsonUtil.readAsset(new ResourceLocation(parts[0], "particles/" + parts[1] + ".json"));
				if (json instanceof Map<?, ?> map && map.get("textures") instanceof List<?> textures)
					for (Object texture : textures)
						set.sprites.add(new TextureAtlasSprite(new ResourceLocation(String.valueOf(texture).contains(":") ? String.valueOf(texture) : "minecraft:" + texture)));
			}
			return set;
		});
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	static class MutableSpriteSet implements SpriteSet {
		final List<TextureAtlasSprite> sprites = new ArrayList<>();

		@Override
		public TextureAtlasSprite get(int age, int lifetime) {
			if (this.sprites.isEmpty())
				return null;
			return this.sprites.get(lifetime <= 0 ? 0 : Math.min(this.sprites.size() - 1, age * (this.sprites.size() - 1) / lifetime));
		}

		@Override
		public TextureAtlasSprite get(RandomSource random) {
			if (this.sprites.isEmpty())
				return null;
			return this.sprites.get(random.nextInt(this.sprites.size()));
		}
	}
}

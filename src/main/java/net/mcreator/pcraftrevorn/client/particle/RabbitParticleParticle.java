/*
 * Client-side particle: a provider holding a sprite set builds each particle, which keeps its
 * spawn velocity, ignores gravity, lives 24 ticks and renders on the translucent sheet. Its drawn
 * quad is the inherited size times a factor that RabbitParticleParticleVisualScaleProcedure
 * computes from the particle's current age, so the size changes as it ages while the bounding box
 * stays fixed.
 */
package net.mcreator.pcraftrevorn.client.particle;

import net.mcreator.pcraftrevorn.procedures.RabbitParticleParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Spawned 8 at a time by RabbitProjectileWhileProjectileFlyingTickProcedure around a flying rabbit projectile.
 */
@OnlyIn(Dist.CLIENT)
public class RabbitParticleParticle extends TextureSheetParticle {
	/**
	 * Registered in PcraftrevornModParticles as the sprite-set factory for this particle type.
	 */
	public static RabbitParticleParticleProvider provider(SpriteSet spriteSet) {
		return new RabbitParticleParticleProvider(spriteSet);
	}

	public static class RabbitParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RabbitParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * The type argument is ignored, and every particle from this provider shares its one
		 * sprite set.
		 */
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RabbitParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected RabbitParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// setSize fixes the 0.2 by 0.2 bounding box; the drawn size comes from getQuadSize
		// instead.
		this.setSize(0.2f, 0.2f);
		// The visual scale reaches 0 at age 24, so the particle lives exactly that long.
		this.lifetime = 24;
		// With gravity at zero, the particle moves only by the velocity it was spawned with.
		this.gravity = 0f;
		// Multiplying by 1 keeps each spawn speed component as given.
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		// One sprite is picked at spawn, and since tick never picks again it keeps that sprite for
		// life.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet lets the texture's alpha blend with what is behind it.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public float getQuadSize(float scale) {
		// 0.8 of the base size when new, shrinking linearly to nothing at age 24.
		return super.getQuadSize(scale) * (float) RabbitParticleParticleVisualScaleProcedure.execute(this.age);
	}

	@Override
	public void tick() {
		// Only inherited behaviour runs: movement by velocity and ageing toward the 24-tick
		// lifetime.
		super.tick();
	}
}

// Stand-in for Minecraft: the vanilla particle types the mod spawns.
package net.minecraft.core.particles;

/**
 * These are plain instances, not registered in a particle type registry as Minecraft's are.
 */
public class ParticleTypes {
	// Scarecrow hunger / release effect
	public static final SimpleParticleType f_123745_ = new SimpleParticleType(false);
	// feeding feedback (Vinemaiden, Rabbit Wizard)
	public static final SimpleParticleType f_123748_ = new SimpleParticleType(false);
	// taming (Vinemaiden, Rabbit Wizard)
	public static final SimpleParticleType f_123750_ = new SimpleParticleType(false);
	// PlaySound effect start
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
}

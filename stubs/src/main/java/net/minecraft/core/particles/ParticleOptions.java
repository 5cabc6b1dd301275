// Stand-in for Minecraft: the options of a particle to show (at least its type).
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}

// Stand-in for Minecraft: a client particle with an age and a lifetime; tick ages it. Its motion is not simulated: nothing reads where a particle is.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected double xd, yd, zd;
	protected boolean removed;
	protected final RandomSource random = RandomSource.create();
	protected int age;
	protected int lifetime;
	protected float gravity;

	protected Particle(ClientLevel level, double x, double y, double z) {
		// x, y and z are dropped here, unlike Minecraft, which stores them as the particle's
		// position.
		this.lifetime = (int) (4.0F / (this.random.m_188501_() * 0.9F + 0.1F));
	}

	public void tick() {
		if (this.age++ >= this.lifetime)
			remove();
	}

	public abstract ParticleRenderType getRenderType();

	public void remove() {
		this.removed = true;
	}

	public boolean isAlive() {
		return !this.removed;
	}

	protected void setSize(float width, float height) {
	}
}

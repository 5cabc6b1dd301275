// Stand-in for Minecraft: a client particle with position, motion, age and lifetime; tick moves and ages it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	protected double xo, yo, zo;
	protected double x, y, z;
	protected double xd, yd, zd;
	protected boolean onGround;
	protected boolean hasPhysics = true;
	protected boolean removed;
	protected float bbWidth = 0.6F;
	protected float bbHeight = 1.8F;
	protected final RandomSource random = RandomSource.create();
	protected int age;
	protected int lifetime;
	protected float gravity;
	protected float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F;
	protected float alpha = 1.0F;
	protected float roll, oRoll;
	protected float friction = 0.98F;
	protected boolean speedUpWhenYMotionIsBlocked;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		setSize(0.2F, 0.2F);
		setPos(x, y, z);
		this.xo = x;
		this.yo = y;
		this.zo = z;
		this.lifetime = (int) (4.0F / (this.random.m_188501_() * 0.9F + 0.1F));
	}

	public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this(level, x, y, z);
		this.xd = xSpeed + (Math.random() * 2.0 - 1.0) * 0.4;
		this.yd = ySpeed + (Math.random() * 2.0 - 1.0) * 0.4;
		this.zd = zSpeed + (Math.random() * 2.0 - 1.0) * 0.4;
		double speed = (Math.random() + Math.random() + 1.0) * 0.15;
		double length = Math.sqrt(this.xd * this.xd + this.yd * this.yd + this.zd * this.zd);
		if (length > 0) {
			this.xd = this.xd / length * speed * 0.4;
			this.yd = this.yd / length * speed * 0.4 + 0.1;
			this.zd = this.zd / length * speed * 0.4;
		}
	}

	public Particle setPower(float multiplier) {
		this.xd *= multiplier;
		this.yd = (this.yd - 0.1) * multiplier + 0.1;
		this.zd *= multiplier;
		return this;
	}

	public void setParticleSpeed(double xd, double yd, double zd) {
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	public Particle scale(float scale) {
		setSize(0.2F * scale, 0.2F * scale);
		return this;
	}

	public void setColor(float r, float g, float b) {
		this.rCol = r;
		this.gCol = g;
		this.bCol = b;
	}

	protected void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setLifetime(int lifetime) {
		this.lifetime = lifetime;
	}

	public int getLifetime() {
		return this.lifetime;
	}

	public int getAge() {
		return this.age;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		if (this.age++ >= this.lifetime) {
			remove();
			return;
		}
		this.yd -= 0.04 * this.gravity;
		move(this.xd, this.yd, this.zd);
		this.xd *= this.friction;
		this.yd *= this.friction;
		this.zd *= this.friction;
		if (this.onGround) {
			this.xd *= 0.7;
			this.zd *= 0.7;
		}
	}

	public abstract ParticleRenderType getRenderType();

	public void remove() {
		this.removed = true;
	}

	public boolean isAlive() {
		return !this.removed;
	}

	protected void setSize(float width, float height) {
		this.bbWidth = width;
		this.bbHeight = height;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void move(double dx, double dy, double dz) {
		this.x += dx;
		this.y += dy;
		this.z += dz;
	}

	protected int getLightColor(float partialTick) {
		return 15728880;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + ", Pos (" + this.x + "," + this.y + "," + this.z + "), Age " + this.age;
	}
}

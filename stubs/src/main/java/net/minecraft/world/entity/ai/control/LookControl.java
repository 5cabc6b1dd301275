// Stand-in for Minecraft: where a mob wants to look; turns its head there each tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ;
	protected int lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity) {
		setLookAt(entity.m_20185_(), entity.getEyeY(), entity.m_20189_());
	}

	/**
	 * The rotation limits are ignored, while vanilla turns the head by at most these per tick and
	 * this tick snaps straight to the point.
	 */
	public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		setLookAt(entity);
	}

	public void setLookAt(double x, double y, double z) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.lookAtCooldown = 2;
	}

	/** Turns the head (and pitch) straight to the wanted point while a look is pending. */
	public void tick() {
		if (this.lookAtCooldown > 0) {
			--this.lookAtCooldown;
			double dx = this.wantedX - this.mob.m_20185_();
			double dy = this.wantedY - this.mob.getEyeY();
			double dz = this.wantedZ - this.mob.m_20189_();
			double horizontal = Math.sqrt(dx * dx + dz * dz);
			if (Math.abs(dx) > 1.0E-5 || Math.abs(dz) > 1.0E-5)
				this.mob.yHeadRot = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;
			this.mob.setXRot((float) (-(Math.atan2(dy, horizontal) * (180.0 / Math.PI))));
		}
	}
}

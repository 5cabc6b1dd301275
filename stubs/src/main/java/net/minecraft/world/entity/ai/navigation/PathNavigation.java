// Stand-in for Minecraft: mob navigation. Records where the mob was sent and walks it there in a straight horizontal line (no pathfinding).
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob mob;
	protected double speedModifier;
	@Nullable
	private Vec3 target;
	@Nullable
	private Entity targetEntity;
	private boolean done = true;
	/** The destinations the mob was sent to, oldest first (the last 64). */
	public final List<Vec3> sentTo = new ArrayList<>();

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	/** moveTo(x, y, z, speed): sends the mob towards a point. */
	public boolean moveTo(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.targetEntity = null;
		this.speedModifier = speed;
		this.done = false;
		this.sentTo.add(this.target);
		if (this.sentTo.size() > 64)
			this.sentTo.remove(0);
		// Always reports success. Minecraft's navigation returns false when no path to the point
		// is found.
		return true;
	}

	/** Sends the mob after an entity (the destination follows it). */
	public boolean moveTo(Entity entity, double speed) {
		boolean result = moveTo(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		this.targetEntity = entity;
		return result;
	}

	public void stop() {
		this.done = true;
		this.targetEntity = null;
	}

	public boolean isDone() {
		return this.done;
	}

	/** The current destination, or null if none was ever given. */
	@Nullable
	public Vec3 getTargetPosition() {
		return this.target;
	}

	/** Walking mobs keep their height (there is no terrain to climb); flying navigations would move in y too. */
	protected boolean canFly() {
		return false;
	}

	/** One step straight towards the destination at MOVEMENT_SPEED x speed; done on arrival. */
	public void tick() {
		if (this.done || this.target == null)
			return;
		if (this.targetEntity != null) {
			if (this.targetEntity.isRemoved()) {
				stop();
				return;
			}
			this.target = this.targetEntity.m_20182_();
		}
		double dx = this.target.x - this.mob.m_20185_();
		double dy = canFly() ? this.target.y - this.mob.m_20186_() : 0.0;
		double dz = this.target.z - this.mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// The arrival radius against an entity is half the summed widths plus 0.25, and never less
		// than 0.5. For example, two mobs of width 0.6 give 0.6 + 0.25 = 0.85.
		double arrive = this.targetEntity != null ? Math.max(0.5, (this.mob.m_20205_() + this.targetEntity.m_20205_()) / 2.0 + 0.25) : 0.5;
		if (dist <= arrive) {
			this.done = true;
			this.targetEntity = null;
			return;
		}
		AttributeInstance speedAttribute = this.mob.m_21051_(Attributes.MOVEMENT_SPEED);
		double step = (speedAttribute == null ? 0.25 : speedAttribute.m_22135_()) * this.speedModifier;
		if (step <= 0)
			return;
		double move = Math.min(step, dist - arrive + 1.0E-3);
		this.mob.m_146922_((float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f);
		this.mob.yBodyRot = this.mob.m_146908_();
		// This stub moves the mob directly with setPos. Minecraft's navigation only hands the next
		// path node to the mob's move control.
		this.mob.setPos(this.mob.m_20185_() + dx / dist * move, this.mob.m_20186_() + dy / dist * move, this.mob.m_20189_() + dz / dist * move);
	}
}

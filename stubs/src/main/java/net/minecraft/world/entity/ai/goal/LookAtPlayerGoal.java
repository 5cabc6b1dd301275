// Stand-in for Minecraft: look at a nearby entity of a class (usually players) for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
	public static final float DEFAULT_PROBABILITY = 0.02f;
	protected final Mob mob;
	@Nullable
	protected Entity lookAt;
	protected final float lookDistance;
	private int lookTime;
	protected final float probability;
	private final boolean onlyHorizontal;
	protected final Class<? extends LivingEntity> lookAtType;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, DEFAULT_PROBABILITY);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this(mob, lookAtType, lookDistance, probability, false);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability, boolean onlyHorizontal) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.probability = probability;
		this.onlyHorizontal = onlyHorizontal;
		setFlags(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		if (this.mob.getRandom().m_188501_() >= this.probability)
			return false;
		if (this.mob.getTarget() != null)
			this.lookAt = this.mob.getTarget();
		else
			this.lookAt = nearest();
		return this.lookAt != null;
	}

	@Nullable
	private Entity nearest() {
		List<? extends LivingEntity> found;
		if (this.lookAtType == Player.class)
			found = this.mob.m_9236_().m_6907_();
		else
			found = this.mob.m_9236_().m_6443_(this.lookAtType, this.mob.getBoundingBox().inflate(this.lookDistance, 3.0, this.lookDistance), e -> true);
		// Unlike Minecraft, which also needs a line of sight to the candidate, shrinks the range
		// for invisible entities and, for players, skips any riding together with the mob, this
		// stub checks only that a candidate is alive, not a spectator and within range.
		Entity best = null;
		double bestDist = this.lookDistance * this.lookDistance;
		for (LivingEntity e : found) {
			if (e == this.mob || !e.isAlive() || e.isSpectator())
				continue;
			double d = this.mob.distanceToSqr(e);
			if (d <= bestDist) {
				bestDist = d;
				best = e;
			}
		}
		return best;
	}

	@Override
	public boolean canContinueToUse() {
		if (this.lookAt == null || !this.lookAt.isAlive())
			return false;
		if (this.mob.distanceToSqr(this.lookAt) > this.lookDistance * this.lookDistance)
			return false;
		return this.lookTime > 0;
	}

	@Override
	public void start() {
		this.lookTime = adjustedTickDelay(40 + this.mob.getRandom().nextInt(40));
	}

	@Override
	public void stop() {
		this.lookAt = null;
	}

	@Override
	public void tick() {
		if (this.lookAt != null && this.lookAt.isAlive()) {
			double y = this.onlyHorizontal ? this.mob.getEyeY() : this.lookAt.getEyeY();
			this.mob.getLookControl().setLookAt(this.lookAt.m_20185_(), y, this.lookAt.m_20189_());
			--this.lookTime;
		}
	}
}

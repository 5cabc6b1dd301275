// Stand-in for Minecraft: keep the target in range and shoot at it (performRangedAttack) at intervals.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	@Nullable
	private LivingEntity target;
	private int attackTime = -1;
	private final double speedModifier;
	private int seeTime;
	private final int attackIntervalMin;
	private final int attackIntervalMax;
	private final float attackRadius;
	private final float attackRadiusSqr;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
		this(rangedAttackMob, speedModifier, attackInterval, attackInterval, attackRadius);
	}

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
		if (!(rangedAttackMob instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackMob = rangedAttackMob;
		this.mob = (Mob) rangedAttackMob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackIntervalMax = attackIntervalMax;
		this.attackRadius = attackRadius;
		this.attackRadiusSqr = attackRadius * attackRadius;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity target = this.mob.getTarget();
		if (target != null && target.isAlive()) {
			this.target = target;
			return true;
		}
		return false;
	}

	@Override
	public boolean canContinueToUse() {
		return canUse() || this.target != null && this.target.isAlive() && !this.mob.getNavigation().isDone();
	}

	@Override
	public void stop() {
		this.target = null;
		this.seeTime = 0;
		this.attackTime = -1;
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void tick() {
		if (this.target == null)
			return;
		double distance = this.mob.distanceToSqr(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
		boolean seen = this.mob.m_142582_(this.target);
		if (seen)
			++this.seeTime;
		else
			this.seeTime = 0;
		if (distance <= this.attackRadiusSqr && this.seeTime >= 5)
			this.mob.getNavigation().stop();
		else
			this.mob.getNavigation().moveTo(this.target, this.speedModifier);
		this.mob.getLookControl().setLookAt(this.target, 30.0f, 30.0f);
		if (--this.attackTime == 0) {
			if (!seen)
				return;
			float f = (float) Math.sqrt(distance) / this.attackRadius;
			float velocity = Math.max(0.1f, Math.min(1.0f, f));
			this.rangedAttackMob.performRangedAttack(this.target, velocity);
			this.attackTime = (int) Math.floor(f * (this.attackIntervalMax - this.attackIntervalMin) + this.attackIntervalMin);
		} else if (this.attackTime < 0) {
			this.attackTime = (int) Math.floor(this.attackIntervalMin + Math.sqrt(distance) / this.attackRadius * (this.attackIntervalMax - this.attackIntervalMin));
		}
	}
}

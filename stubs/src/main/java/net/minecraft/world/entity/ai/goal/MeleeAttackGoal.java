// Stand-in for Minecraft: chase the target and hit it (mob.doHurtTarget) whenever it is in reach and the cooldown is over.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;
	private final int attackInterval = 20;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	/**
	 * This stub only checks that the target is alive. Minecraft's version also allows a check only
	 * every 20 ticks and needs a path to the target, or the target already in reach.
	 */
	@Override
	public boolean canUse() {
		LivingEntity target = this.mob.getTarget();
		return target != null && target.isAlive();
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = this.mob.getTarget();
		if (target == null || !target.isAlive())
			return false;
		if (!this.followingTargetEvenIfNotSeen)
			return !this.mob.getNavigation().isDone() || getSquaredDistance(target) <= getAttackReachSqr(target);
		return !(target instanceof Player player && (player.isSpectator() || player.isCreative()));
	}

	@Override
	public void start() {
		LivingEntity target = this.mob.getTarget();
		if (target != null)
			this.mob.getNavigation().moveTo(target, this.speedModifier);
		this.mob.setAggressive(true);
		this.ticksUntilNextPathRecalculation = 0;
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() {
		LivingEntity target = this.mob.getTarget();
		if (target instanceof Player player && (player.isSpectator() || player.isCreative()))
			this.mob.setTarget(null);
		this.mob.setAggressive(false);
		this.mob.getNavigation().stop();
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void tick() {
		LivingEntity target = this.mob.getTarget();
		if (target == null)
			return;
		this.mob.getLookControl().setLookAt(target, 30.0f, 30.0f);
		double distance = getSquaredDistance(target);
		this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
		// This stub re-paths every 4 to 10 ticks whether or not the target is seen, and only when
		// the target is out of reach. Minecraft's version also weighs sight and distance when it
		// delays the next path.
		if (this.ticksUntilNextPathRecalculation <= 0) {
			this.ticksUntilNextPathRecalculation = 4 + this.mob.getRandom().nextInt(7);
			if (distance > getAttackReachSqr(target))
				this.mob.getNavigation().moveTo(target, this.speedModifier);
		}
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		checkAndPerformAttack(target, distance);
	}

	protected void checkAndPerformAttack(LivingEntity target, double distanceSqr) {
		if (distanceSqr <= getAttackReachSqr(target) && this.ticksUntilNextAttack <= 0) {
			resetAttackCooldown();
			this.mob.swing(InteractionHand.MAIN_HAND);
			this.mob.doHurtTarget(target);
		}
	}

	protected void resetAttackCooldown() {
		this.ticksUntilNextAttack = adjustedTickDelay(this.attackInterval);
	}

	private double getSquaredDistance(LivingEntity target) {
		return this.mob.distanceToSqr(target.m_20185_(), target.m_20186_(), target.m_20189_());
	}

	protected double getAttackReachSqr(LivingEntity target) {
		return this.mob.m_20205_() * 2.0f * this.mob.m_20205_() * 2.0f + target.m_20205_();
	}
}

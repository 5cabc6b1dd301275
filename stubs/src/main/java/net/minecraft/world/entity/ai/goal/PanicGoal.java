// Stand-in for Minecraft: run to a random spot after being hurt (or while burning).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected double posX;
	protected double posY;
	protected double posZ;
	protected boolean isRunning;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (!shouldPanic())
			return false;
		return findRandomPosition();
	}

	protected boolean shouldPanic() {
		return this.mob.getLastHurtByMob() != null || this.mob.isOnFire();
	}

	protected boolean findRandomPosition() {
		this.posX = this.mob.m_20185_() + this.mob.getRandom().nextInt(11) - 5;
		this.posY = this.mob.m_20186_();
		this.posZ = this.mob.m_20189_() + this.mob.getRandom().nextInt(11) - 5;
		return true;
	}

	public boolean isRunning() {
		return this.isRunning;
	}

	@Override
	public void start() {
		this.mob.getNavigation().moveTo(this.posX, this.posY, this.posZ, this.speedModifier);
		this.isRunning = true;
	}

	@Override
	public void stop() {
		this.isRunning = false;
	}

	@Override
	public boolean canContinueToUse() {
		return !this.mob.getNavigation().isDone();
	}
}

// Stand-in for Minecraft: now and then walk to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	public static final int DEFAULT_INTERVAL = 120;
	protected final PathfinderMob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected final double speedModifier;
	protected int interval;
	protected boolean forceTrigger;
	private final boolean checkNoActionTime;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, DEFAULT_INTERVAL);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this(mob, speedModifier, interval, true);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval, boolean checkNoActionTime) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		this.checkNoActionTime = checkNoActionTime;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (this.mob.isVehicle())
			return false;
		if (!this.forceTrigger) {
			if (this.checkNoActionTime && this.mob.getNoActionTime() >= 100)
				return false;
			if (this.mob.getRandom().nextInt(reducedTickDelay(this.interval)) != 0)
				return false;
		}
		Vec3 pos = getPosition();
		if (pos == null)
			return false;
		this.wantedX = pos.x;
		this.wantedY = pos.y;
		this.wantedZ = pos.z;
		this.forceTrigger = false;
		return true;
	}

	/** A random spot up to 10 blocks away horizontally and 7 vertically (at the mob's height in the block-less stand-in). */
	@Nullable
	protected Vec3 getPosition() {
		// This never gives null, unlike Minecraft's random-position search, which can fail. So the
		// null branch in canUse is never taken with this stub.
		double x = this.mob.m_20185_() + this.mob.getRandom().nextInt(21) - 10;
		double z = this.mob.m_20189_() + this.mob.getRandom().nextInt(21) - 10;
		return new Vec3(x, this.mob.m_20186_(), z);
	}

	@Override
	public boolean canContinueToUse() {
		return !this.mob.getNavigation().isDone() && !this.mob.isVehicle();
	}

	@Override
	public void start() {
		this.mob.getNavigation().moveTo(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
	}

	@Override
	public void stop() {
		this.mob.getNavigation().stop();
	}
}

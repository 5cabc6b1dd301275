// Stand-in for Minecraft: a tame animal walks after its owner when too far, and teleports next to it beyond 12 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	@Nullable
	private LivingEntity owner;
	private final double speedModifier;
	private final PathNavigation navigation;
	private int timeToRecalcPath;
	private final float stopDistance;
	private final float startDistance;

	/**
	 * canFly is ignored and the navigation type is not checked, while vanilla rejects anything but
	 * ground or flying navigation.
	 */
	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.navigation = tamable.getNavigation();
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity owner = this.tamable.m_269323_();
		if (owner == null || owner.isSpectator() || unableToMove())
			return false;
		if (this.tamable.distanceToSqr(owner) < this.startDistance * this.startDistance)
			return false;
		this.owner = owner;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		if (this.navigation.isDone() || unableToMove() || this.owner == null)
			return false;
		return this.tamable.distanceToSqr(this.owner) > this.stopDistance * this.stopDistance;
	}

	private boolean unableToMove() {
		return this.tamable.isOrderedToSit() || this.tamable.isPassenger();
	}

	@Override
	public void start() {
		this.timeToRecalcPath = 0;
	}

	@Override
	public void stop() {
		this.owner = null;
		this.navigation.stop();
	}

	@Override
	public void tick() {
		if (this.owner == null)
			return;
		this.tamable.getLookControl().setLookAt(this.owner, 10.0f, this.tamable.getMaxHeadXRot());
		if (--this.timeToRecalcPath <= 0) {
			this.timeToRecalcPath = adjustedTickDelay(10);
			if (this.tamable.distanceToSqr(this.owner) >= 144.0)
				teleportToOwner();
			else
				this.navigation.moveTo(this.owner, this.speedModifier);
		}
	}

	/** Next to the owner, two blocks behind along x (no block checks in the stand-in). */
	private void teleportToOwner() {
		// Vanilla tries up to ten random spots within three blocks of the owner and skips the
		// teleport if none fits.
		this.tamable.moveTo(this.owner.m_20185_() + 2.0, this.owner.m_20186_(), this.owner.m_20189_(), this.tamable.m_146908_(), this.tamable.m_146909_());
		this.navigation.stop();
	}
}

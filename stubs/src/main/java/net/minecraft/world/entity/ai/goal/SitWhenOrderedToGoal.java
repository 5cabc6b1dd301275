// Stand-in for Minecraft: a tame animal ordered to sit stays sitting.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
	private final TamableAnimal mob;

	public SitWhenOrderedToGoal(TamableAnimal mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean canContinueToUse() {
		return this.mob.isOrderedToSit();
	}

	@Override
	public boolean canUse() {
		if (!this.mob.m_21824_() || this.mob.isInWater())
			return false;
		LivingEntity owner = this.mob.m_269323_();
		if (owner == null)
			return true;
		if (this.mob.distanceToSqr(owner) < 144.0 && owner.getLastHurtByMob() != null)
			return false;
		return this.mob.isOrderedToSit();
	}

	@Override
	public void start() {
		this.mob.getNavigation().stop();
		this.mob.setInSittingPose(true);
	}

	@Override
	public void stop() {
		this.mob.setInSittingPose(false);
	}
}

// Stand-in for Minecraft: what OwnerHurtByTargetGoal and OwnerHurtTargetGoal share: a tame animal targets the mob its owner last fought.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

abstract class OwnerTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerTarget;
	private int timestamp;

	OwnerTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	/** The mob the owner fought. */
	abstract LivingEntity ownerTarget(LivingEntity owner);

	/** When the owner fought it. */
	abstract int ownerTimestamp(LivingEntity owner);

	@Override
	public boolean canUse() {
		if (!this.tameAnimal.m_21824_() || this.tameAnimal.isOrderedToSit())
			return false;
		LivingEntity owner = this.tameAnimal.m_269323_();
		if (owner == null)
			return false;
		this.ownerTarget = ownerTarget(owner);
		return ownerTimestamp(owner) != this.timestamp && canAttack(this.ownerTarget) && this.tameAnimal.wantsToAttack(this.ownerTarget, owner);
	}

	@Override
	public void start() {
		this.mob.setTarget(this.ownerTarget);
		LivingEntity owner = this.tameAnimal.m_269323_();
		if (owner != null)
			this.timestamp = ownerTimestamp(owner);
		super.start();
	}
}

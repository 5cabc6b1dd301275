// Stand-in for Minecraft: a tame animal targets whatever its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerLastHurt;
	private int timestamp;

	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		if (!this.tameAnimal.m_21824_() || this.tameAnimal.isOrderedToSit())
			return false;
		LivingEntity owner = this.tameAnimal.m_269323_();
		if (owner == null)
			return false;
		this.ownerLastHurt = owner.getLastHurtMob();
		int stamp = owner.getLastHurtMobTimestamp();
		return stamp != this.timestamp && canAttack(this.ownerLastHurt) && this.tameAnimal.wantsToAttack(this.ownerLastHurt, owner);
	}

	@Override
	public void start() {
		this.mob.setTarget(this.ownerLastHurt);
		LivingEntity owner = this.tameAnimal.m_269323_();
		if (owner != null)
			this.timestamp = owner.getLastHurtMobTimestamp();
		super.start();
	}
}

// Stand-in for Minecraft: a tame animal targets whatever hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerLastHurtBy;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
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
		this.ownerLastHurtBy = owner.getLastHurtByMob();
		int stamp = owner.getLastHurtByMobTimestamp();
		return stamp != this.timestamp && canAttack(this.ownerLastHurtBy) && this.tameAnimal.wantsToAttack(this.ownerLastHurtBy, owner);
	}

	@Override
	public void start() {
		this.mob.setTarget(this.ownerLastHurtBy);
		LivingEntity owner = this.tameAnimal.m_269323_();
		if (owner != null)
			this.timestamp = owner.getLastHurtByMobTimestamp();
		super.start();
	}
}

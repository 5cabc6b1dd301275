// Stand-in for Minecraft: a tame animal targets whatever its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends OwnerTargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
	}

	@Override
	LivingEntity ownerTarget(LivingEntity owner) {
		return owner.getLastHurtMob();
	}

	@Override
	int ownerTimestamp(LivingEntity owner) {
		return owner.getLastHurtMobTimestamp();
	}
}

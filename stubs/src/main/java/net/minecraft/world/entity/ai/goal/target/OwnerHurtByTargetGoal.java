// Stand-in for Minecraft: a tame animal targets whatever hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends OwnerTargetGoal {
	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
	}

	@Override
	LivingEntity ownerTarget(LivingEntity owner) {
		return owner.getLastHurtByMob();
	}

	@Override
	int ownerTimestamp(LivingEntity owner) {
		return owner.getLastHurtByMobTimestamp();
	}
}

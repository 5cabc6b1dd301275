// Stand-in for Minecraft: a breedable animal (food test, love mode).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// Only counts down here; Minecraft also shows heart particles.
		if (this.inLove > 0)
			--this.inLove;
	}
}

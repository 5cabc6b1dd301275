// Stand-in for Minecraft: a breedable animal (food test, love mode).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/** Whether the stack is this animal's food (for taming, breeding, healing). */
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public boolean canFallInLove() {
		return this.inLove <= 0;
	}

	public void setInLove(net.minecraft.world.entity.player.Player player) {
		this.inLove = 600;
	}

	public boolean isInLove() {
		return this.inLove > 0;
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (this.inLove > 0)
			--this.inLove;
	}
}

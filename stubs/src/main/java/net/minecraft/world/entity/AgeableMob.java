// Stand-in for Minecraft: a mob with an age (babies below 0) that can have offspring.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	/** The child of this mob and a partner; null when the mob does not breed. */
	@Nullable
	public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
		// Minecraft declares this abstract; here any mob without an override gives null.
		return null;
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (isAlive()) {
			if (this.age < 0)
				++this.age;
			else if (this.age > 0)
				--this.age;
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Age", this.age);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.age = tag.getInt("Age");
	}
}

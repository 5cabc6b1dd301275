// Stand-in for Minecraft: data kept with a level, saved to NBT when dirty.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag save(CompoundTag tag);

	/** Marks the data for saving; nothing is saved here. */
	public void setDirty() {
	}
}

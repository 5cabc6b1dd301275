// Stand-in for Minecraft: something with item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	ItemStack removeItemNoUpdate(int slot);

	void setItem(int slot, ItemStack stack);

	// setChanged()
	default void m_6596_() {
	}

	default int getMaxStackSize() {
		return 64;
	}

	/**
	 * Minecraft leaves clearContent abstract; this stub empties every slot by default.
	 */
	default void clearContent() {
		for (int i = 0; i < getContainerSize(); i++)
			setItem(i, ItemStack.f_41583_);
	}
}

// Stand-in for Minecraft: something with item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	boolean isEmpty();

	ItemStack getItem(int slot);

	ItemStack removeItem(int slot, int count);

	ItemStack removeItemNoUpdate(int slot);

	void setItem(int slot, ItemStack stack);

	// setChanged()
	default void m_6596_() {
	}

	default boolean stillValid(Player player) {
		return true;
	}

	default int getMaxStackSize() {
		return 64;
	}

	default void clearContent() {
		for (int i = 0; i < getContainerSize(); i++)
			setItem(i, ItemStack.f_41583_);
	}
}

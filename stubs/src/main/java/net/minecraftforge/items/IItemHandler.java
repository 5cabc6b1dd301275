// Stand-in for Forge: slots of item stacks (player inventory, entity or block entity storage).
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/**
	 * Inserts what fits; returns the remainder. With simulate, nothing changes.
	 */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	/**
	 * Takes up to amount from the slot; returns what was taken. With simulate, nothing changes.
	 */
	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	default boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}

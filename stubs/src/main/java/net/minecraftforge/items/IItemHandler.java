// Stand-in for Forge: slots of item stacks (player inventory, entity or block entity storage).
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Forge's interface also has insertItem, extractItem, getSlotLimit and isItemValid; this stub has
 * only these two reads.
 */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);
}

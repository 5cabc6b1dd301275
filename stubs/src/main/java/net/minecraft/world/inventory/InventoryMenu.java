// Stand-in for Minecraft: the player's own inventory menu with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final CraftingContainer craftSlots = new TransientCraftingContainer(2, 2);

	public InventoryMenu() {
		super(null, 0);
		// Minecraft's menu also holds result, armour, inventory and offhand slots; only the grid
		// exists here.
		for (int i = 0; i < 4; i++)
			this.addSlot(new Slot(this.craftSlots, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
	}

	// getCraftSlots()
	public CraftingContainer m_39730_() {
		return this.craftSlots;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/** Closing the inventory gives the crafting grid's items back. */
	@Override
	public void removed(Player player) {
		super.removed(player);
		if (!player.m_9236_().m_5776_())
			this.clearContainer(player, this.craftSlots);
	}
}

// Stand-in for Minecraft: a menu (the server or client side of an open screen) with its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	public MenuType<?> getType() {
		if (this.menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return this.menuType;
	}

	protected Slot addSlot(Slot slot) {
		this.slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return this.slots.get(index);
	}

	/** Shift-click on a slot: what was moved (empty when nothing). */
	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** The menu is closed. */
	public void removed(Player player) {
	}

	/** Gives the container's items back to the player (into the inventory, else dropped). */
	protected void clearContainer(Player player, Container container) {
		// Minecraft drops everything when the player is dead or disconnected and otherwise places
		// items back; this stub checks neither.
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.removeItemNoUpdate(i);
			if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack))
				player.m_36176_(stack, false);
		}
	}
}

// Stand-in for Minecraft: a menu (the server or client side of an open screen) with its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (this.menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return this.menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = this.slots.size();
		this.slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return this.slots.get(index);
	}

	public List<ItemStack> getItems() {
		List<ItemStack> items = new ArrayList<>();
		for (Slot slot : this.slots)
			items.add(slot.getItem());
		return items;
	}

	/** Shift-click on a slot: what was moved (empty when nothing). */
	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** The menu is closed. */
	public void removed(Player player) {
	}

	public void broadcastChanges() {
	}

	/** The player is within 8 blocks of the block the menu belongs to, and the block is still there. */
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.m_8055_(pos).is(block) && player.m_20238_(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)) <= 64.0, true);
	}

	/** Gives the container's items back to the player (into the inventory, else dropped). */
	protected void clearContainer(Player player, Container container) {
		for (int i = 0; i < container.getContainerSize(); i++) {
			ItemStack stack = container.removeItemNoUpdate(i);
			if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack))
				player.m_36176_(stack, false);
		}
	}

	/** Moves the stack into slots startIndex..endIndex-1 (backwards if asked): onto matching stacks first, then into empty slots. */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		if (stack.isStackable()) {
			for (int i = reverseDirection ? endIndex - 1 : startIndex; !stack.m_41619_() && (reverseDirection ? i >= startIndex : i < endIndex); i += reverseDirection ? -1 : 1) {
				Slot slot = this.slots.get(i);
				ItemStack there = slot.getItem();
				if (!there.m_41619_() && ItemStack.isSameItemSameTags(stack, there)) {
					int max = slot.getMaxStackSize(stack);
					int total = there.m_41613_() + stack.m_41613_();
					if (total <= max) {
						stack.m_41764_(0);
						there.m_41764_(total);
						slot.setChanged();
						moved = true;
					} else if (there.m_41613_() < max) {
						stack.m_41774_(max - there.m_41613_());
						there.m_41764_(max);
						slot.setChanged();
						moved = true;
					}
				}
			}
		}
		if (!stack.m_41619_()) {
			for (int i = reverseDirection ? endIndex - 1 : startIndex; reverseDirection ? i >= startIndex : i < endIndex; i += reverseDirection ? -1 : 1) {
				Slot slot = this.slots.get(i);
				if (slot.getItem().m_41619_() && slot.mayPlace(stack)) {
					int max = slot.getMaxStackSize(stack);
					slot.setByPlayer(stack.m_41777_().copyWithCount(Math.min(stack.m_41613_(), max)));
					stack.m_41774_(Math.min(stack.m_41613_(), max));
					moved = true;
					break;
				}
			}
		}
		return moved;
	}
}

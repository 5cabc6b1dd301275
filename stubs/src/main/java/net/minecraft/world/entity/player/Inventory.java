// Stand-in for Minecraft: a player's inventory (36 main slots, 4 armour, 1 offhand, the selected hotbar slot).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public final List<ItemStack> items = filled(INVENTORY_SIZE);
	public final List<ItemStack> armor = filled(4);
	public final List<ItemStack> offhand = filled(1);
	private final List<List<ItemStack>> compartments = List.of(this.items, this.armor, this.offhand);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	private static List<ItemStack> filled(int size) {
		return new ArrayList<>(Arrays.asList(fill(size)));
	}

	private static ItemStack[] fill(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
		return stacks;
	}

	public static boolean isHotbarSlot(int slot) {
		return slot >= 0 && slot < 9;
	}

	/** The stack in the selected hotbar slot. */
	public ItemStack getSelected() {
		return isHotbarSlot(this.selected) ? this.items.get(this.selected) : ItemStack.f_41583_;
	}

	public int getFreeSlot() {
		for (int i = 0; i < this.items.size(); ++i)
			if (this.items.get(i).m_41619_())
				return i;
		return -1;
	}

	/** add(ItemStack): merges into matching stacks, then free slots; the stack shrinks by what fit. True when all of it fit. */
	public boolean m_36054_(ItemStack stack) {
		return add(-1, stack);
	}

	/**
	 * Unlike vanilla, a creative player's stack is not used up whole, and merging gives no first
	 * pick to the selected or offhand slot.
	 */
	public boolean add(int slot, ItemStack stack) {
		if (stack.m_41619_())
			return false;
		if (slot >= 0 && slot < this.items.size() && this.items.get(slot).m_41619_()) {
			this.items.set(slot, stack.m_41777_());
			stack.m_41764_(0);
			m_6596_();
			return true;
		}
		if (stack.isStackable()) {
			for (int i = 0; i < this.items.size() && !stack.m_41619_(); ++i) {
				ItemStack existing = this.items.get(i);
				if (!existing.m_41619_() && ItemStack.isSameItemSameTags(existing, stack) && existing.m_41613_() < existing.getMaxStackSize()) {
					int moved = Math.min(stack.m_41613_(), existing.getMaxStackSize() - existing.m_41613_());
					existing.grow(moved);
					stack.m_41774_(moved);
				}
			}
		}
		while (!stack.m_41619_()) {
			int free = getFreeSlot();
			if (free < 0)
				break;
			int moved = Math.min(stack.m_41613_(), stack.getMaxStackSize());
			this.items.set(free, stack.copyWithCount(moved));
			stack.m_41774_(moved);
		}
		// m_6596_ is empty in this stub; vanilla counts each change.
		m_6596_();
		return stack.m_41619_();
	}

	/**
	 * clearOrCountMatchingItems(predicate, maxCount, craftSlots): removes up to maxCount matching items (all when negative)
	 * from the inventory and the crafting slots, or only counts them when maxCount is 0. Returns how many.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		// Vanilla also clears or counts the stack carried in the open menu; this stub skips it.
		boolean countOnly = maxCount == 0;
		int total = clearOrCount(this, predicate, maxCount, countOnly);
		if (craftSlots != null)
			total += clearOrCount(craftSlots, predicate, maxCount - total, countOnly);
		return total;
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int maxCount, boolean countOnly) {
		int total = 0;
		for (int i = 0; i < container.getContainerSize(); ++i) {
			ItemStack stack = container.getItem(i);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			if (!countOnly && maxCount >= 0 && total >= maxCount)
				break;
			int n = maxCount < 0 || countOnly ? stack.m_41613_() : Math.min(maxCount - total, stack.m_41613_());
			total += n;
			if (!countOnly && n != 0) {
				stack.m_41774_(n);
				if (stack.m_41619_())
					container.setItem(i, ItemStack.f_41583_);
			}
		}
		if (!countOnly && total > 0)
			container.m_6596_();
		return total;
	}

	/** Drops every stack as an item entity and empties the inventory (death without keepInventory). */
	public void dropAll() {
		for (List<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); ++i) {
				ItemStack stack = list.get(i);
				if (!stack.m_41619_()) {
					this.player.drop(stack, true, false);
					list.set(i, ItemStack.f_41583_);
				}
			}
	}

	/** Runs inventoryTick on every stack. */
	public void tick() {
		for (List<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).m_41619_())
					list.get(i).inventoryTick(this.player.m_9236_(), this.player, i, this.selected == i);
	}

	public boolean contains(ItemStack stack) {
		for (List<ItemStack> list : this.compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && ItemStack.isSameItemSameTags(s, stack))
					return true;
		return false;
	}

	public void replaceWith(Inventory other) {
		for (int i = 0; i < getContainerSize(); ++i)
			setItem(i, other.getItem(i));
		this.selected = other.selected;
	}

	/** The non-empty slots as compounds with their "Slot" (main 0-35, armour 100-103, offhand 150), as vanilla saves them. */
	public net.minecraft.nbt.ListTag save(net.minecraft.nbt.ListTag list) {
		for (int i = 0; i < getContainerSize(); i++) {
			ItemStack stack = getItem(i);
			if (stack.m_41619_())
				continue;
			int slot = i < 36 ? i : i < 40 ? 100 + i - 36 : 150;
			net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
			tag.putByte("Slot", (byte) slot);
			stack.save(tag);
			list.add(tag);
		}
		return list;
	}

	public void load(net.minecraft.nbt.ListTag list) {
		clearContent();
		for (int i = 0; i < list.size(); i++) {
			net.minecraft.nbt.CompoundTag tag = list.getCompound(i);
			int slot = tag.getByte("Slot") & 255;
			ItemStack stack = ItemStack.of(tag);
			if (stack.m_41619_())
				continue;
			if (slot < 36)
				this.items.set(slot, stack);
			else if (slot >= 100 && slot < 104)
				this.armor.set(slot - 100, stack);
			else if (slot == 150)
				this.offhand.set(0, stack);
		}
	}

	// ---- Container: slots 0-35 main, 36-39 armour, 40 offhand ----

	@Override
	public int getContainerSize() {
		return this.items.size() + this.armor.size() + this.offhand.size();
	}

	private List<ItemStack> listFor(int slot) {
		if (slot < this.items.size())
			return this.items;
		if (slot < this.items.size() + this.armor.size())
			return this.armor;
		return this.offhand;
	}

	private int indexFor(int slot) {
		if (slot < this.items.size())
			return slot;
		if (slot < this.items.size() + this.armor.size())
			return slot - this.items.size();
		return slot - this.items.size() - this.armor.size();
	}

	@Override
	public ItemStack getItem(int slot) {
		if (slot < 0 || slot >= getContainerSize())
			return ItemStack.f_41583_;
		return listFor(slot).get(indexFor(slot));
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = getItem(slot);
		if (slot >= 0 && slot < getContainerSize())
			listFor(slot).set(indexFor(slot), ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		if (slot >= 0 && slot < getContainerSize())
			listFor(slot).set(indexFor(slot), stack == null ? ItemStack.f_41583_ : stack);
	}

	/** setChanged() */
	@Override
	public void m_6596_() {
	}

	@Override
	public void clearContent() {
		for (List<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); ++i)
				list.set(i, ItemStack.f_41583_);
	}
}

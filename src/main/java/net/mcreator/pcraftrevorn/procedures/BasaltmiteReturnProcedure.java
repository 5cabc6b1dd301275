/*
 * Turns the block in an entity's inventory slot 0 into a returned item stack, then overwrites that
 * slot with a one-count stack of Blocks.f_50016_. Each of the five checks reads slot 0 again, and
 * a later match replaces an earlier result. One branch also writes scaleCount 3 into persistent
 * data. The slot is cleared only after every check has read it.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class BasaltmiteReturnProcedure {
	public static ItemStack execute(Entity entity) {
		if (entity == null)
			return ItemStack.f_41583_;
		// The empty-stack initializer is replaced at once, so an unmatched slot returns a stack of
		// Blocks.f_50016_, not ItemStack.f_41583_.
		ItemStack item = ItemStack.f_41583_;
		item = new ItemStack(Blocks.f_50016_);
		// Each anonymous helper reads the slot through the item handler capability and falls back
		// to ItemStack.f_41583_ when the capability is absent, so a mob without one is compared
		// rather than causing an error.
		if ((new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(0, entity)).m_41720_() == Blocks.f_50137_.m_5456_()) {
			item = new ItemStack(Blocks.f_50016_);
		}
		if ((new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(0, entity)).m_41720_() == Blocks.f_50722_.m_5456_()) {
			item = new ItemStack(Blocks.f_50016_);
			// scaleCount is written only in this branch; the other branches leave any earlier
			// value in place.
			entity.getPersistentData().m_128347_("scaleCount", 3);
		}
		if ((new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(0, entity)).m_41720_() == Blocks.f_49998_.m_5456_()) {
			item = new ItemStack(Items.f_42417_);
			// 2 + Math.round(random × 1) gives 2 or 3, about evenly.
			item.m_41764_((int) (2 + Math.round(Math.random() * 1)));
		}
		if ((new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(0, entity)).m_41720_() == Blocks.f_50706_.m_5456_()) {
			item = new ItemStack(Items.f_42587_);
			// Math.round of [0, 49) gives 0 to 49, so 5 to 54 items, and each end is half as
			// likely as any value between.
			item.m_41764_((int) (5 + Math.round(Math.random() * 49)));
		}
		if ((new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(0, entity)).m_41720_() == Blocks.f_50331_.m_5456_()) {
			item = new ItemStack(Items.f_42692_);
			// The same rounding gives 4 to 8 items.
			item.m_41764_((int) (4 + Math.round(Math.random() * 4)));
		}
		{
			// Clearing must come after the checks, or they would all read the replacement; a
			// missing or non-modifiable handler leaves slot 0 as it was.
			int _slotid = 0;
			ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
			_setstack.m_41764_(1);
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
					_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
			});
		}
		return item;
	}
}

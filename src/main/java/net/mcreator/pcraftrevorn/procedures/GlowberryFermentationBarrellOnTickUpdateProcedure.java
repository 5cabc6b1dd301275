/*
 * Ages glowberry juice bottles in the first nine item-handler slots of the block entity at the
 * given position, adding 1 to each bottle's age tag per call. Once the age reaches 240, the bottle
 * is replaced with a fermented bottle. Each matching slot is read as a copy, the copy's tag is
 * changed, and the copy is written back to the same slot, because edits to a copy never reach the
 * block entity. Writes go through IItemHandlerModifiable, so handlers of any other type are read
 * but never changed.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class GlowberryFermentationBarrellOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack bottle = ItemStack.f_41583_;
		// Tracks the same value as index0 and is used as the slot id; it is advanced at the end of
		// each pass.
		double search = 0;
		search = 0;
		for (int index0 = 0; index0 < 9; index0++) {
			if (new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					// Stays empty when there is no block entity or no item handler, and an empty
					// stack never matches the juice bottle.
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity ent = world.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> retval.set(capability.getStackInSlot(slotid).m_41777_()));
					return retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) search).m_41720_() == PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get()) {
				// Reads the same slot again to keep a copy whose tag can be edited.
				bottle = new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity ent = world.m_7702_(pos);
						if (ent != null)
							ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> retval.set(capability.getStackInSlot(slotid).m_41777_()));
						return retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(x, y, z), (int) search);
				// A missing age reads as 0, so a new bottle reaches 240 after 240 calls.
				bottle.m_41784_().m_128347_("age", (bottle.m_41784_().m_128459_("age") + 1));
				if (bottle.m_41784_().m_128459_("age") >= 240) {
					{
						BlockEntity ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (ent != null) {
							int _slotid = (int) search;
							// The count is forced to 1, so the slot holds one fermented bottle
							// after the write, whatever count it held before.
							ItemStack _setstack = new ItemStack(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get()).m_41777_();
							_setstack.m_41764_(1);
							ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
				} else {
					{
						BlockEntity ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (ent != null) {
							int _slotid = (int) search;
							// Writing back the aged copy is what persists the increment; without
							// it the age would reset on each call. The count is again set to 1.
							ItemStack _setstack = bottle.m_41777_();
							_setstack.m_41764_(1);
							ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			}
			search = search + 1;
		}
	}
}

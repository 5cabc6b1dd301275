/*
 * A menu for a block whose position arrives in extraData. It holds up to nine slots from that
 * block entity's item handler, then the player's 27 main inventory slots and 9 hotbar slots.
 * Because the slots are added in that order, menu indices 0 to 8 belong to the block when it has
 * nine slots.
 */
package net.mcreator.pcraftrevorn.world.inventory;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import java.util.HashMap;

public class FermentationMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * This stays a zero-slot handler until replaced, so without a block entity or capability the
	 * menu holds only the player's 36 slots.
	 */
	private IItemHandler internal = new ItemStackHandler(0);

	public FermentationMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PcraftrevornModMenus.FERMENTATION.get(), id);
		this.entity = inv.player;
		this.world = inv.player.m_9236_();
		// A null buffer leaves x, y and z at 0 and adds no block slots.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			BlockEntity ent = this.world.m_7702_(pos);
			if (ent != null)
				ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		// The barrel ages slots 0 to 8 of its block entity.
		for (int si = 0; si < Math.min(9, internal.getSlots()); ++si)
			this.addSlot(new SlotItemHandler(internal, si, 8 + si * 18, 35));
		// The slot at row si, column sj is inventory index sj + (si + 1) * 9, so row 0 column 0 is
		// 9 and row 2 column 8 is 35.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// This always returns true, so the menu never closes itself however far the player goes.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Returning the empty stack turns off shift-click transfer.
		return ItemStack.f_41583_;
	}
}

/*
 * Opens the PredGuidebookMenu screen for a player at a given position. execute hands an anonymous
 * MenuProvider and the block position to NetworkHooks.openScreen, which sends the position to the
 * client, so both sides build the menu around the same block.
 */
package net.mcreator.pcraftrevorn.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.pcraftrevorn.world.inventory.PredGuidebookMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the guidebook index again; the pages' left arrows (button id 0) call it.
 */
public class OpenGuidebookIndexProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a server player can be sent a screen; the client-side call does nothing.
		if (entity instanceof ServerPlayer _ent) {
			// One block position feeds both the server-side menu and the packet sent to the
			// client.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("PredGuidebook");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads its position from a fresh buffer written here,
					// which matches what the client reads from the packet.
					return new PredGuidebookMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}

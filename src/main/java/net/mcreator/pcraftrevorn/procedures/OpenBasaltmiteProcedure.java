/*
 * Opens the PGBasaltmite guide page for a player. It sets guidebookPage to 5 and syncs it, then
 * opens the menu on the server if the book string marks that page with "T" or BookChecksProcedure
 * allows it.
 */
package net.mcreator.pcraftrevorn.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.mcreator.pcraftrevorn.world.inventory.PGBasaltmiteMenu;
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

public class OpenBasaltmiteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double newPage = 5;
		entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.guidebookPage = newPage;
			capability.syncPlayerVariables(entity);
		});
		// The page number counts from 1, so page 5 reads the single character at index 4 of book.
		// Because || short-circuits, BookChecksProcedure runs only when that character is not "T".
		if (((((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book).substring(
				(int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage - 1),
				(int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage)).equals("T")
				|| BookChecksProcedure.execute(entity))) {
			if (entity instanceof ServerPlayer _ent) {
				// The block that contains (x, y, z) is written into the menu's creation buffer and
				// is also passed to openScreen, so the menu on the client receives the same
				// position.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("PGBasaltmite");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new PGBasaltmiteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}

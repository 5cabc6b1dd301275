/*
 * Sets the player's guidebook page to 4 and then opens the PGRabbitWizard menu for a server player
 * with that page unlocked. The check takes the fourth character of the book string held in the
 * player-variables capability and accepts "T". If that character is not "T", it falls back to
 * BookChecksProcedure. The page is written before the check, which then reads it from the same
 * capability. The menu opens at a block position made from the given coordinates.
 */
package net.mcreator.pcraftrevorn.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.mcreator.pcraftrevorn.world.inventory.PGRabbitWizardMenu;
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

public class OpenRabbitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Page 4 makes the check below read index 3 of book.
			final double _setval = 4;
			// If the entity lacks the capability, the page is neither stored nor synced.
			entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guidebookPage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Example with page 4: substring(3, 4) yields the fourth character, and a book of 3 or
		// fewer characters throws StringIndexOutOfBoundsException. The || operator calls
		// BookChecksProcedure only when that character is not "T". A missing capability makes both
		// reads use a fresh PlayerVariables.
		if (((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).book
				.substring((int) ((entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage - 1),
						(int) (entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).guidebookPage)
				.equals("T")) || (BookChecksProcedure.execute(entity))) {
			// A passing check still opens nothing unless the entity is a ServerPlayer.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("PGRabbitWizard");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// _bpos is written into a fresh buffer, so the menu gets the same position
						// data that openScreen sends.
						return new PGRabbitWizardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}

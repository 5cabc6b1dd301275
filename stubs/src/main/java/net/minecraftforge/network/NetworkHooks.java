// Stand-in for Forge: opens a menu on the server and, from the extra data written, the same menu and its screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.loading.StandInLoader;

public class NetworkHooks {
	/**
	 * The packet that spawns a mod entity on clients (Forge's SpawnEntity message).
	 */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		// The entity is ignored, so unlike Forge's message this packet carries none of its data.
		return new PlayMessages.SpawnEntity();
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player == null || player.m_9236_().m_5776_() || player instanceof FakePlayer)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		if (player.containerMenu != player.f_36095_)
			player.closeContainer();
		int windowId = player.nextContainerCounter();
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		// Forge also runs initMenu and posts a container-open event here; this stub does neither.
		player.containerMenu = menu;
		StandInLoader host = StandInLoader.current();
		if (host != null && host.clientServerPlayer() == player)
			host.openClientMenu(menu.getType(), windowId, extraData, containerSupplier.m_5446_());
	}
}

/*
 * Carries a button press from the PGBasaltmite2 screen to the server and runs the matching action
 * there. The packet holds a button id and a block position. buffer writes the four ints, the
 * buffer constructor reads them back in the same order, and handler queues handleButtonAction with
 * the sending player. registerMessage hooks these three methods into the mod's network channel
 * during common setup.
 */
package net.mcreator.pcraftrevorn.network;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;

import net.mcreator.pcraftrevorn.world.inventory.PGBasaltmite2Menu;
import net.mcreator.pcraftrevorn.procedures.OpenBasaltmiteProcedure;
import net.mcreator.pcraftrevorn.PcraftrevornMod;

import java.util.function.Supplier;
import java.util.HashMap;

/**
 * Buttons of the guidebook page PGBasaltmite2: id 0 (left arrow) goes back to the first basaltmite page.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PGBasaltmite2ButtonMessage {
	private final int buttonID, x, y, z;

	public PGBasaltmite2ButtonMessage(FriendlyByteBuf buffer) {
		// Reads must mirror buffer's write order exactly (id, x, y, z); any mismatch would give
		// the handler the wrong values.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PGBasaltmite2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PGBasaltmite2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PGBasaltmite2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action onto the main thread, because network handlers run on a
		// network thread where the world must not be touched.
		context.enqueueWork(() -> {
			// getSender is null when the packet did not come from a player, and handleButtonAction
			// returns early in that case.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled at once because the work is already queued. Without this,
		// Forge would treat the packet as unhandled.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = PGBasaltmite2Menu.guistate;
		// Only id 0 does anything here. Any other id is ignored without error.
		if (buttonID == 0) {

			// The coordinates are the ones the client sent, not values read again from the player.
			OpenBasaltmiteProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The three method references serve as encoder, decoder and handler. Registration runs on
		// the mod bus at common setup, before any packet can be sent.
		PcraftrevornMod.addNetworkMessage(PGBasaltmite2ButtonMessage.class, PGBasaltmite2ButtonMessage::buffer, PGBasaltmite2ButtonMessage::new, PGBasaltmite2ButtonMessage::handler);
	}
}

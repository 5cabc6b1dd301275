/*
 * Moves a press on this guidebook page's buttons from the client to the server and runs its action
 * there. A message is the button id plus x, y and z. buffer writes them and the FriendlyByteBuf
 * constructor reads them back in the same order. handler queues handleButtonAction on the game
 * thread. There, id 0 runs OpenVinemaidenProcedure rather than the index procedure that most pages
 * use. registerMessage registers the type during common setup.
 */
package net.mcreator.pcraftrevorn.network;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;

import net.mcreator.pcraftrevorn.world.inventory.PGVinemaiden2Menu;
import net.mcreator.pcraftrevorn.procedures.OpenVinemaidenProcedure;
import net.mcreator.pcraftrevorn.PcraftrevornMod;

import java.util.function.Supplier;
import java.util.HashMap;

/**
 * Buttons of the guidebook page PGVinemaiden2: id 0 (left arrow) goes back to the first vinemaiden page.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PGVinemaiden2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order must mirror buffer exactly; a mismatch would turn coordinates into button
	 * ids.
	 */
	public PGVinemaiden2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PGVinemaiden2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PGVinemaiden2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PGVinemaiden2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Null when the message was not sent by a player, which the null check in
			// handleButtonAction catches.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = PGVinemaiden2Menu.guistate;
		if (buttonID == 0) {

			OpenVinemaidenProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PcraftrevornMod.addNetworkMessage(PGVinemaiden2ButtonMessage.class, PGVinemaiden2ButtonMessage::buffer, PGVinemaiden2ButtonMessage::new, PGVinemaiden2ButtonMessage::handler);
	}
}

/*
 * Turns a guidebook index button press on the client into the matching page-opening procedure on
 * the server. A message holds a button id and a block position. buffer writes the four ints and
 * the buffer constructor reads them back in the same order, so the two must change together.
 * handler queues handleButtonAction on the main thread with the sending player, and
 * registerMessage gives the three functions to PcraftrevornMod.addNetworkMessage during common
 * setup.
 */
package net.mcreator.pcraftrevorn.network;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;

import net.mcreator.pcraftrevorn.world.inventory.PredGuidebookMenu;
import net.mcreator.pcraftrevorn.procedures.OpenZombieProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenVinemaidenProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenSilverfishProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenScarecrowProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenRabbitProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenPRKProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenPRProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenGildedBasaltmiteProcedure;
import net.mcreator.pcraftrevorn.procedures.OpenBasaltmiteProcedure;
import net.mcreator.pcraftrevorn.PcraftrevornMod;

import java.util.function.Supplier;
import java.util.HashMap;

/**
 * Buttons of the guidebook index: ids 0 to 8 open the nine pages (each Open procedure checks the book again).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PredGuidebookButtonMessage {
	/**
	 * The position is handed to the Open procedures exactly as sent; nothing here derives it from
	 * the player.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decoding constructor: it reads buttonID, x, y, z, which is the order buffer writes them.
	 */
	public PredGuidebookButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PredGuidebookButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PredGuidebookButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PredGuidebookButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later on the main game thread, while setPacketHandled marks the packet
		// done at once, before that work has run.
		context.enqueueWork(() -> {
			// getSender is the sending player for packets received on the server and null
			// otherwise, and handleButtonAction returns on null.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Ids outside 0 to 8 match no branch and do nothing. The tests are separate ifs, but an id
	 * equals at most one value, so at most one procedure runs. Example: buttonID 3 calls
	 * OpenBasaltmiteProcedure with the message's x, y, z.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = PredGuidebookMenu.guistate;
		if (buttonID == 0) {

			OpenZombieProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			OpenVinemaidenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			OpenSilverfishProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			OpenBasaltmiteProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			OpenPRKProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			OpenPRProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			OpenRabbitProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			OpenGildedBasaltmiteProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			OpenScarecrowProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PcraftrevornMod.addNetworkMessage(PredGuidebookButtonMessage.class, PredGuidebookButtonMessage::buffer, PredGuidebookButtonMessage::new, PredGuidebookButtonMessage::handler);
	}
}

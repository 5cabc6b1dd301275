/*
 * Handles a guidebook page's button press sent from client to server. The four int fields, a
 * button id and a position, are written by buffer and read back by the FriendlyByteBuf constructor
 * in the same order. handler queues handleButtonAction on the game thread; it resolves the
 * sender's level and runs OpenGuidebookIndexProcedure for id 0. registerMessage adds the message
 * to the mod's channel during common setup.
 */
package net.mcreator.pcraftrevorn.network;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;

import net.mcreator.pcraftrevorn.world.inventory.PGRabbitWizardMenu;
import net.mcreator.pcraftrevorn.procedures.OpenGuidebookIndexProcedure;
import net.mcreator.pcraftrevorn.PcraftrevornMod;

import java.util.function.Supplier;
import java.util.HashMap;

/**
 * Buttons of the guidebook page PGRabbitWizard: id 0 (left arrow) goes back to the index.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PGRabbitWizardButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads id, x, y, z in the exact order buffer writes them; the two methods must change
	 * together.
	 */
	public PGRabbitWizardButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PGRabbitWizardButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PGRabbitWizardButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PGRabbitWizardButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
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
	 * Shared by the network handler and any direct caller, since it is public and static; it needs
	 * a player and a button id.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		HashMap guistate = PGRabbitWizardMenu.guistate;
		if (buttonID == 0) {

			// Button 0 passes the level, the received position and the player to
			// OpenGuidebookIndexProcedure; other ids do nothing.
			OpenGuidebookIndexProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PcraftrevornMod.addNetworkMessage(PGRabbitWizardButtonMessage.class, PGRabbitWizardButtonMessage::buffer, PGRabbitWizardButtonMessage::new, PGRabbitWizardButtonMessage::handler);
	}
}

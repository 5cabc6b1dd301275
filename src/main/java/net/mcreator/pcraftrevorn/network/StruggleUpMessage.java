/*
 * Carries a struggle_up key press from the client to the server, where the sending player runs
 * StruggleUpOnKeyPressedProcedure. buffer writes type then pressedms as ints and the buffer
 * constructor reads them back in that order. handler queues pressAction on the main thread, and
 * registerMessage registers all three during common setup.
 */
package net.mcreator.pcraftrevorn.network;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;

import net.mcreator.pcraftrevorn.procedures.StruggleUpOnKeyPressedProcedure;
import net.mcreator.pcraftrevorn.PcraftrevornMod;

import java.util.function.Supplier;

/**
 * Sent by the struggle_up key mapping on a press. Type 0 is the press; the key mapping
 * also runs pressAction locally for the client player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StruggleUpMessage {
	int type, pressedms;

	public StruggleUpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type then pressedms; swapping the order on either side would mix up the two ints.
	 */
	public StruggleUpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(StruggleUpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(StruggleUpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender is null unless the packet came from a client, and pressAction returns on
			// null.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null)
			return;
		// Any type other than 0 falls through with no effect.
		if (type == 0) {
			StruggleUpOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PcraftrevornMod.addNetworkMessage(StruggleUpMessage.class, StruggleUpMessage::buffer, StruggleUpMessage::new, StruggleUpMessage::handler);
	}
}

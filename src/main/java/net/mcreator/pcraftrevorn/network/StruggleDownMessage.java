/*
 * Carries a struggle_down key press from the client to the server, where the sending player runs
 * StruggleDownOnKeyPressedProcedure. buffer writes type then pressedms as ints and the buffer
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

import net.mcreator.pcraftrevorn.procedures.StruggleDownOnKeyPressedProcedure;
import net.mcreator.pcraftrevorn.PcraftrevornMod;

import java.util.function.Supplier;

/**
 * Sent by the struggle_down key mapping on a press. Type 0 is the press; the key mapping
 * also runs pressAction locally for the client player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StruggleDownMessage {
	int type, pressedms;

	public StruggleDownMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type then pressedms; swapping the order on either side would mix up the two ints.
	 */
	public StruggleDownMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(StruggleDownMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(StruggleDownMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
			StruggleDownOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PcraftrevornMod.addNetworkMessage(StruggleDownMessage.class, StruggleDownMessage::buffer, StruggleDownMessage::new, StruggleDownMessage::handler);
	}
}

/*
 * Defines four rebindable struggle keys and turns each fresh press into a message to the server
 * plus the same action on the client. registerKeyMappings hands the keys to the game on the mod
 * bus. KeyEventListener, on the Forge bus, calls m_90859_ on all four on every client tick while
 * f_91080_ is null. Each mapping keeps its own isDownOld flag to detect the moment of the press.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.StruggleDownMessage;
import net.mcreator.pcraftrevorn.network.StruggleLeftMessage;
import net.mcreator.pcraftrevorn.network.StruggleRightMessage;
import net.mcreator.pcraftrevorn.network.StruggleUpMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PcraftrevornModKeyMappings {
	// The numeric argument is the default key code, which the player can change in the controls
	// menu; the last argument files the key under the misc category.
	public static final KeyMapping STRUGGLE_UP = new KeyMapping("key.pcraftrevorn.struggle_up", 265, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on a change from released to pressed. Repeated calls with true, or any
			// call with false, do nothing, so holding the key sends a single message. isDownOld is
			// updated on every call, so a release re-arms the next press. pressAction runs locally
			// with the client player, and its zeros match the message's arguments.
			if (isDownOld != isDown && isDown) {
				PcraftrevornMod.PACKET_HANDLER.sendToServer(new StruggleUpMessage(0, 0));
				StruggleUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping STRUGGLE_DOWN = new KeyMapping("key.pcraftrevorn.struggle_down", 264, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PcraftrevornMod.PACKET_HANDLER.sendToServer(new StruggleDownMessage(0, 0));
				StruggleDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping STRUGGLE_LEFT = new KeyMapping("key.pcraftrevorn.struggle_left", 263, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PcraftrevornMod.PACKET_HANDLER.sendToServer(new StruggleLeftMessage(0, 0));
				StruggleLeftMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping STRUGGLE_RIGHT = new KeyMapping("key.pcraftrevorn.struggle_right", 262, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PcraftrevornMod.PACKET_HANDLER.sendToServer(new StruggleRightMessage(0, 0));
				StruggleRightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	// Runs on the mod bus; a mapping not registered here is unknown to the game.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(STRUGGLE_UP);
		event.register(STRUGGLE_DOWN);
		event.register(STRUGGLE_LEFT);
		event.register(STRUGGLE_RIGHT);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				STRUGGLE_UP.m_90859_();
				STRUGGLE_DOWN.m_90859_();
				STRUGGLE_LEFT.m_90859_();
				STRUGGLE_RIGHT.m_90859_();
			}
		}
	}
}

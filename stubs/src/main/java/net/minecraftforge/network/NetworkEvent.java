// Stand-in for Forge: network events; Context is what a message handler is given.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/**
		 * The player who sent a message to the server; null for a message to the client.
		 */
		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Forge keeps this flag; this stub ignores it.
		 */
		public void setPacketHandled(boolean packetHandled) {
		}

		/**
		 * The stand-in has one thread: the work runs now.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}
	}
}

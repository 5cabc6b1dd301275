// Stand-in for Forge: who a server-sent message goes to.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/**
	 * One player.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, receiver) -> player == receiver);
	/**
	 * Every player.
	 */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((nothing, receiver) -> true);

	private final BiPredicate<T, ServerPlayer> receives;

	private PacketDistributor(BiPredicate<T, ServerPlayer> receives) {
		this.receives = receives;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(receiver -> receives.test(input.get(), receiver));
	}

	public PacketTarget noArg() {
		return new PacketTarget(receiver -> receives.test(null, receiver));
	}

	public static class PacketTarget {
		private final java.util.function.Predicate<ServerPlayer> receiver;

		PacketTarget(java.util.function.Predicate<ServerPlayer> receiver) {
			this.receiver = receiver;
		}

		/**
		 * Whether this player is among the receivers.
		 */
		public boolean reaches(ServerPlayer player) {
			// Not a Forge method: here a target only tests a player and sends nothing itself.
			return player != null && receiver.test(player);
		}
	}
}

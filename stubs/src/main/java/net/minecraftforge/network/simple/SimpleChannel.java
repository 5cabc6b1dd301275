// Stand-in for Forge: a channel of mod messages; each is encoded, decoded and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byClass = new LinkedHashMap<>();
	private final Set<Integer> indices = new HashSet<>();

	private record Registration<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public synchronized <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (!indices.add(index))
			throw new IllegalArgumentException("Channel " + name + " already has a message with index " + index);
		if (byClass.containsKey(messageType))
			throw new IllegalArgumentException("Channel " + name + " already has the message " + messageType.getName());
		byClass.put(messageType, new Registration<>(encoder, decoder, messageConsumer));
	}

	/**
	 * From the client to the server: handled there with the local client's player as sender. With
	 * no player logged in, nothing is delivered.
	 */
	public <M> void sendToServer(M message) {
		StandInLoader host = StandInLoader.current();
		ServerPlayer sender = host == null ? null : host.clientServerPlayer();
		if (sender == null)
			return;
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	/**
	 * From the server to clients: the one client of the stand-in gets it when its player is among
	 * the target's receivers.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		StandInLoader host = StandInLoader.current();
		ServerPlayer receiver = host == null ? null : host.clientServerPlayer();
		if (receiver == null || !target.reaches(receiver))
			return;
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Registration<M> registration;
		synchronized (this) {
			registration = (Registration<M>) byClass.get(message.getClass());
		}
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder().accept(message, buffer);
		M decoded = registration.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		// The handler runs at once on the caller's thread, inside send or sendToServer, while
		// Forge hands the message to the network and handles it later on the receiving side.
		registration.handler().accept(decoded, () -> context);
	}
}

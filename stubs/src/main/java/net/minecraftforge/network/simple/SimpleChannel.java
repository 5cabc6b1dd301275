// Stand-in for Forge: a channel of mod messages; each is encoded, decoded and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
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
	private final Map<Integer, Registration<?>> byIndex = new LinkedHashMap<>();
	private int sentToServer = 0;
	private int sentToClient = 0;

	private record Registration<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
			Optional<NetworkDirection> direction) {
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public synchronized <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Channel " + name + " already has a message with index " + index);
		if (byClass.containsKey(messageType))
			throw new IllegalArgumentException("Channel " + name + " already has the message " + messageType.getName());
		Registration<M> registration = new Registration<>(index, messageType, encoder, decoder, messageConsumer, networkDirection);
		byIndex.put(index, registration);
		byClass.put(messageType, registration);
	}

	public synchronized boolean isRegistered(Class<?> messageType) {
		return byClass.containsKey(messageType);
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
		sentToServer++;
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
		sentToClient++;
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
		if (registration.direction().isPresent() && registration.direction().get() != direction)
			throw new IllegalStateException("Message " + message.getClass().getName() + " may only be sent " + registration.direction().get());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder().accept(message, buffer);
		M decoded = registration.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		registration.handler().accept(decoded, () -> context);
	}

	/**
	 * How many messages went to the server and to the client so far.
	 */
	public int getSentToServer() {
		return sentToServer;
	}

	public int getSentToClient() {
		return sentToClient;
	}
}

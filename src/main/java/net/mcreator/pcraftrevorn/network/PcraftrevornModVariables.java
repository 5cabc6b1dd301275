/*
 * Keeps two sets of mod state and mirrors them from the server to clients. Per-player values live
 * in a PlayerVariables capability. PlayerVariablesProvider attaches it to each real player, and it
 * is saved with that player's data. The server pushes the whole object to its owner on login,
 * respawn and dimension change, and clonePlayer copies chosen fields onto the new player entity.
 * World-wide values live in MapVariables, stored once in the overworld's data storage. They are
 * sent to a player on login, or to everyone through syncData. Both sync messages write only on the
 * client, which keeps its own copies.
 */
package net.mcreator.pcraftrevorn.network;

import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.Capability;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.Direction;
import net.minecraft.client.Minecraft;

import net.mcreator.pcraftrevorn.PcraftrevornMod;

import java.util.function.Supplier;

/**
 * The player variables (a capability on every player, saved with it and synced to its client) and
 * the map variables (the world's saved data, synced to every client).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PcraftrevornModVariables {
	/**
	 * Runs on the mod bus during common setup, so both sync messages are on the channel before any
	 * player joins.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		PcraftrevornMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		PcraftrevornMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers the PlayerVariables type so that PLAYER_VARIABLES_CAPABILITY gets filled in.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named, so these handlers listen on the game event bus, where player events are
	 * posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server sends. If the capability is missing, the orElse fallback syncs a
			// fresh default object instead.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// A dead player's capabilities are invalidated; revive makes them readable for the copy.
			event.getOriginal().revive();
			// If a player lacks the capability, orElse supplies a throwaway default. A missing
			// original copies defaults; a missing clone loses the copy.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Kept across death: the discovered guidebook entries and the once-per-player gift flag.
			clone.book = original.book;
			clone.givenGuidebook = original.givenGuidebook;
			if (!event.isWasDeath()) {
				// Returning from the End keeps everything; death releases the prey and resets the rest.
				clone.Eaten = original.Eaten;
				clone.predToken = original.predToken;
				clone.digestionProgress = original.digestionProgress;
				clone.struggleTimer = original.struggleTimer;
				clone.requireUp = original.requireUp;
				clone.requireDown = original.requireDown;
				clone.requireLeft = original.requireLeft;
				clone.requireRight = original.requireRight;
				clone.pressUp = original.pressUp;
				clone.pressDown = original.pressDown;
				clone.pressLeft = original.pressLeft;
				clone.pressRight = original.pressRight;
				clone.counter = original.counter;
				clone.guidebookPage = original.guidebookPage;
				clone.updateTick = original.updateTick;
				clone.basaltShield = original.basaltShield;
			}
		}

		/**
		 * Sends the current map variables to the joining player alone, with type 0, so the client
		 * handler stores them as MapVariables.clientSide.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					PcraftrevornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * A single saved-data object for the whole world. Fields changed on the server are saved only
	 * after setDirty, and they reach clients only through syncData.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key under which the data storage keeps this object.
		 */
		public static final String DATA_NAME = "pcraftrevorn_mapvars";
		public boolean testworld = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			testworld = nbt.m_128471_("testworld");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.m_128379_("testworld", testworld);
			return nbt;
		}

		/**
		 * Call after changing a field on the server: setDirty schedules a save, and the full
		 * object is broadcast to every connected client. On a client the call only marks the local
		 * copy dirty.
		 */
		public void syncData(LevelAccessor world) {
			this.setDirty();
			if (world instanceof Level && !world.m_5776_())
				PcraftrevornMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client copy returned by get for any non-server accessor; it holds defaults until the
		 * first SavedDataSyncMessage replaces it.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Every dimension reads the overworld's storage, so all levels share one instance.
				// computeIfAbsent loads it through load when it is saved, and creates a fresh one
				// otherwise.
				return serverLevelAcc.getLevel().m_7654_().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * type 0 is the only kind written here and means MapVariables. The decoder always builds a
	 * MapVariables, whatever the type.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			if (nbt != null) {
				this.data = new MapVariables();
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		/**
		 * Only on the client does the received object replace MapVariables.clientSide wholesale; a
		 * copy that reaches the server is dropped.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Filled in once the type is registered in init(RegisterCapabilitiesEvent); the anonymous
	 * token subclass carries the generic type.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attached to every Player except FakePlayer, under the key
			// pcraftrevorn:player_variables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("pcraftrevorn", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each player gets its own PlayerVariables. The LazyOptional hands out that same instance,
		 * so changes made through the capability are what serializeNBT saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain public fields with no change tracking. After changing one on the server, call
	 * syncPlayerVariables so the owner's client sees it.
	 */
	public static class PlayerVariables {
		public boolean Eaten = false;
		public String predToken = "";
		public double digestionProgress = 0;
		public double struggleTimer = 0;
		public boolean requireUp = false;
		public boolean requireDown = false;
		public boolean requireLeft = false;
		public boolean requireRight = false;
		public boolean pressUp = false;
		public boolean pressDown = false;
		public boolean pressLeft = false;
		public boolean pressRight = false;
		public String book = "FFFFFFFFF";
		public double counter = 0;
		public double guidebookPage = 0;
		public boolean givenGuidebook = false;
		public double updateTick = 0;
		public double basaltShield = 0;

		/**
		 * Sends only from a ServerPlayer, and only to that player; on a client entity it does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PcraftrevornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Every field is stored under its own name. A new field needs a matching line here, in
		 * readNBT, in clonePlayer and in the client copy in PlayerVariablesSyncMessage.handler.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("Eaten", Eaten);
			nbt.m_128359_("predToken", predToken);
			nbt.m_128347_("digestionProgress", digestionProgress);
			nbt.m_128347_("struggleTimer", struggleTimer);
			nbt.m_128379_("requireUp", requireUp);
			nbt.m_128379_("requireDown", requireDown);
			nbt.m_128379_("requireLeft", requireLeft);
			nbt.m_128379_("requireRight", requireRight);
			nbt.m_128379_("pressUp", pressUp);
			nbt.m_128379_("pressDown", pressDown);
			nbt.m_128379_("pressLeft", pressLeft);
			nbt.m_128379_("pressRight", pressRight);
			nbt.m_128359_("book", book);
			nbt.m_128347_("counter", counter);
			nbt.m_128347_("guidebookPage", guidebookPage);
			nbt.m_128379_("givenGuidebook", givenGuidebook);
			nbt.m_128347_("updateTick", updateTick);
			nbt.m_128347_("basaltShield", basaltShield);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// Expects the compound written by writeNBT; any other tag type makes the cast throw
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			Eaten = nbt.m_128471_("Eaten");
			predToken = nbt.m_128461_("predToken");
			digestionProgress = nbt.m_128459_("digestionProgress");
			struggleTimer = nbt.m_128459_("struggleTimer");
			requireUp = nbt.m_128471_("requireUp");
			requireDown = nbt.m_128471_("requireDown");
			requireLeft = nbt.m_128471_("requireLeft");
			requireRight = nbt.m_128471_("requireRight");
			pressUp = nbt.m_128471_("pressUp");
			pressDown = nbt.m_128471_("pressDown");
			pressLeft = nbt.m_128471_("pressLeft");
			pressRight = nbt.m_128471_("pressRight");
			book = nbt.m_128461_("book");
			counter = nbt.m_128459_("counter");
			guidebookPage = nbt.m_128459_("guidebookPage");
			givenGuidebook = nbt.m_128471_("givenGuidebook");
			updateTick = nbt.m_128459_("updateTick");
			basaltShield = nbt.m_128459_("basaltShield");
		}
	}

	/**
	 * Sends a full snapshot of one player's variables; there is no partial update.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh object rather than the live capability; handler copies it over
			// later on the game thread.
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Acts only on the client. It copies each field into the local player's existing
		 * capability instead of swapping the object, so the provider keeps handing out the same
		 * instance.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the fallback default takes the values
					// and they are lost.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.Eaten = message.data.Eaten;
					variables.predToken = message.data.predToken;
					variables.digestionProgress = message.data.digestionProgress;
					variables.struggleTimer = message.data.struggleTimer;
					variables.requireUp = message.data.requireUp;
					variables.requireDown = message.data.requireDown;
					variables.requireLeft = message.data.requireLeft;
					variables.requireRight = message.data.requireRight;
					variables.pressUp = message.data.pressUp;
					variables.pressDown = message.data.pressDown;
					variables.pressLeft = message.data.pressLeft;
					variables.pressRight = message.data.pressRight;
					variables.book = message.data.book;
					variables.counter = message.data.counter;
					variables.guidebookPage = message.data.guidebookPage;
					variables.givenGuidebook = message.data.givenGuidebook;
					variables.updateTick = message.data.updateTick;
					variables.basaltShield = message.data.basaltShield;
				}
			});
			context.setPacketHandled(true);
		}
	}
}

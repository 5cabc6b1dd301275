// Stand-in for Forge's mod loader: loads the mod in order, starts an integrated server and drives the game (tests, the README start and every try go through here).
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import mezz.jei.StandInJei;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import top.theillusivec4.curios.CuriosStandIn;

public class StandInLoader {
	public static final String MOD_ID = "pcraftrevorn";
	public static final String MOD_PACKAGE = "net.mcreator.pcraftrevorn";
	/**
	 * The host is a client with an integrated server: CLIENT subscribers register,
	 * DEDICATED_SERVER-only ones do not.
	 */
	public static final Dist DIST = Dist.CLIENT;

	private static StandInLoader current;
	private static boolean modLoaded = false;
	private static final List<Class<?>> modClasses = new ArrayList<>();
	private static final List<Class<?>> subscribers = new ArrayList<>();
	private static final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new LinkedHashMap<>();
	private static final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> particleProviders = new LinkedHashMap<>();
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
	private static final List<IModPlugin> jeiPlugins = new ArrayList<>();

	public final MinecraftServer server;
	public final ServerLevel level;
	private ServerPlayer clientPlayer;
	private int ticks = 0;
	/** What logout kept of each player, by UUID (this server's player data; nothing goes to disk). */
	private final Map<UUID, net.minecraft.nbt.CompoundTag> savedPlayers = new java.util.HashMap<>();

	private StandInLoader(MinecraftServer server, ServerLevel level) {
		this.server = server;
		this.level = level;
	}

	/**
	 * Loads the mod (once per JVM: its registries and listeners are static) and starts a fresh
	 * integrated server with one overworld; config values go back to their defaults.
	 */
	public static synchronized StandInLoader load() {
		if (!modLoaded) {
			modLoaded = true;
			loadMod();
		} else {
			// Unlike Forge, no config file is read; a second load only puts every value back to
			// its spec default.
			for (ModConfig config : ModLoadingContext.get().getConfigList()) {
				if (config.getSpec() instanceof ForgeConfigSpec spec)
					spec.resetToDefaults();
			}
		}
		return startServer();
	}

	/**
	 * The host started last, or null before the first load().
	 */
	public static StandInLoader current() {
		return current;
	}

	// ------------------------------------------------------------------ the mod

	private static void loadMod() {
		registerVanillaContent();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : scanModClasses())
			modClasses.add(c);
		// 1. The @Mod class, then the @Mod.EventBusSubscriber classes on their bus, for this Dist.
		for (Class<?> c : modClasses) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && MOD_ID.equals(mod.value())) {
				try {
					java.lang.reflect.Constructor<?> constructor = c.getDeclaredConstructor();
					constructor.setAccessible(true);
					constructor.newInstance();
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot construct the @Mod class " + c.getName(), e);
				}
			}
		}
		// The subscriber's modid is never read here, where Forge registers only the classes whose
		// modid matches the mod being loaded.
		for (Class<?> c : modClasses) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null)
				continue;
			boolean forThisSide = false;
			for (Dist dist : subscriber.value())
				forThisSide |= dist == DIST;
			if (!forThisSide)
				continue;
			if (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
				modBus.register(c);
			else
				MinecraftForge.EVENT_BUS.register(c);
			subscribers.add(c);
		}
		// 2. The lifecycle events, in Forge's order.
		fire(modBus, new FMLConstructModEvent());
		for (ForgeRegistry<?> registry : ForgeRegistries.inFillOrder())
			modBus.post(new RegisterEvent(registry));
		EntityAttributeCreationEvent creation = new EntityAttributeCreationEvent();
		modBus.post(creation);
		creation.getAttributes().forEach(DefaultAttributes::put);
		EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent();
		modBus.post(modification);
		for (EntityAttributeModificationEvent.Addition addition : modification.getAdditions())
			DefaultAttributes.add(addition.entityType(), addition.attribute());
		modBus.post(new RegisterCapabilitiesEvent());
		fire(modBus, new FMLCommonSetupEvent());
		// The client side of the host.
		fire(modBus, new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		entityRenderers.putAll(renderers.getRenderers());
		renderers.getRenderers().forEach(StandInLoader::registerRenderer);
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus.post(particles);
		particleProviders.putAll(particles.getSpriteSets());
		particles.getSpriteSets().forEach(StandInLoader::registerParticle);
		// Inter-mod messages: sent, then handed to their targets.
		fire(modBus, new InterModEnqueueEvent());
		CuriosStandIn.receive(InterModComms.getMessages("curios").toList());
		fire(modBus, new InterModProcessEvent());
		// FMLLoadCompleteEvent, which Forge posts after InterModProcessEvent, is never posted
		// here.
		buildCreativeTabs(modBus);
		runJeiPlugins();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerRenderer(EntityType<?> type, EntityRendererProvider<?> provider) {
		Minecraft.m_91087_().getEntityRenderDispatcher().register((EntityType) type, (EntityRendererProvider) provider);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registerParticle(ParticleType<?> type, ParticleEngine.SpriteParticleRegistration<?> registration) {
		Minecraft.m_91087_().particleEngine.register((ParticleType) type, (ParticleEngine.SpriteParticleRegistration) registration);
	}

	/**
	 * Posts a lifecycle event, then runs the work its listeners queued with enqueueWork.
	 */
	private static void fire(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runEnqueuedWork();
	}

	/**
	 * The vanilla entries the mod names by id: entity types (for getKey) and the sounds it looks up.
	 */
	private static void registerVanillaContent() {
		// The vanilla blocks, items (with the block items) and potions register themselves as their classes load.
		net.minecraft.world.level.block.Blocks.init();
		net.minecraft.world.item.Items.init();
		net.minecraft.world.item.alchemy.Potions.init();
		for (Field field : EntityType.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == EntityType.class) {
				try {
					EntityType<?> type = (EntityType<?>) field.get(null);
					if (type != null && type.getKey() != null && !ForgeRegistries.ENTITY_TYPES.containsKey(type.getKey()))
						ForgeRegistries.ENTITY_TYPES.register(type.getKey(), type);
				} catch (IllegalAccessException e) {
					// not a public constant
				}
			}
		}
		// Only these eight sound ids are registered, where vanilla registers every one of its
		// sound events.
		for (String id : List.of("entity.generic.eat", "entity.piglin_brute.angry", "entity.experience_orb.pickup", "entity.sheep.shear", "entity.player.levelup", "block.anvil.land",
				"entity.player.burp", "entity.item.pickup")) {
			ResourceLocation location = new ResourceLocation("minecraft", id);
			if (!ForgeRegistries.SOUND_EVENTS.containsKey(location))
				ForgeRegistries.SOUND_EVENTS.register(location, SoundEvent.m_262824_(location));
		}
	}

	private static void buildCreativeTabs(IEventBus modBus) {
		List<ResourceKey<CreativeModeTab>> keys = new ArrayList<>();
		for (Field field : CreativeModeTabs.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == ResourceKey.class) {
				try {
					field.setAccessible(true);
					@SuppressWarnings("unchecked")
					ResourceKey<CreativeModeTab> key = (ResourceKey<CreativeModeTab>) field.get(null);
					if (key != null && !keys.contains(key))
						keys.add(key);
				} catch (IllegalAccessException e) {
					// skip
				}
			}
		}
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.getOrCreate(Registries.f_279569_.location());
		for (ResourceLocation id : tabs.getKeys()) {
			ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, id);
			if (!keys.contains(key))
				keys.add(key);
		}
		for (ResourceKey<CreativeModeTab> key : keys) {
			CreativeModeTab tab = tabs.getValue(key.location());
			List<ItemStack> contents = new ArrayList<>();
			if (tab != null)
				contents.addAll(tab.buildContents());
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
			modBus.post(event);
			contents.addAll(event.getEntries());
			tabContents.put(key, contents);
		}
	}

	private static void runJeiPlugins() {
		for (Class<?> c : modClasses) {
			if (c.isAnnotationPresent(JeiPlugin.class) && IModPlugin.class.isAssignableFrom(c)) {
				try {
					java.lang.reflect.Constructor<?> constructor = c.getDeclaredConstructor();
					constructor.setAccessible(true);
					jeiPlugins.add((IModPlugin) constructor.newInstance());
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot construct the JEI plugin " + c.getName(), e);
				}
			}
		}
		StandInJei.runPlugins(jeiPlugins);
	}

	// ------------------------------------------------------------------ the scan

	/**
	 * The compiled classes of the mod's package, from the classpath (directories or jars), loaded
	 * but not initialised.
	 */
	public static List<Class<?>> scanModClasses() {
		TreeSet<String> names = new TreeSet<>();
		ClassLoader loader = StandInLoader.class.getClassLoader();
		String path = MOD_PACKAGE.replace('.', '/');
		try {
			Enumeration<URL> roots = loader.getResources(path);
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if ("file".equals(root.getProtocol()))
					scanDirectory(new File(URLDecoder.decode(root.getPath(), StandardCharsets.UTF_8)), MOD_PACKAGE, names);
				else if ("jar".equals(root.getProtocol())) {
					JarURLConnection connection = (JarURLConnection) root.openConnection();
					connection.setUseCaches(false);
					try (JarFile jar = connection.getJarFile()) {
						Enumeration<JarEntry> entries = jar.entries();
						while (entries.hasMoreElements()) {
							String name = entries.nextElement().getName();
							if (name.startsWith(path + "/") && name.endsWith(".class"))
								names.add(name.substring(0, name.length() - 6).replace('/', '.'));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot scan the classpath for " + MOD_PACKAGE, e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name, false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				// a class that cannot load is skipped
			}
		}
		return classes;
	}

	private static void scanDirectory(File directory, String packageName, TreeSet<String> names) {
		File[] files = directory.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				scanDirectory(file, packageName + "." + file.getName(), names);
			else if (file.getName().endsWith(".class"))
				names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
		}
	}

	// ------------------------------------------------------------------ the server

	private static StandInLoader startServer() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server, Level.OVERWORLD);
		StandInLoader host = new StandInLoader(server, level);
		current = host;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
		// A fresh client: no player, level or screen until someone logs in.
		Minecraft.m_91087_().disconnect();
		Minecraft.m_91087_().setSingleplayerServer(server);
		return host;
	}

	/**
	 * The server player whose client is the host's Minecraft (the last one logged in), or null.
	 */
	public ServerPlayer clientServerPlayer() {
		return clientPlayer;
	}

	/**
	 * Logs a player in: the ServerPlayer joins the level and the player list, the client gets its
	 * LocalPlayer, then PlayerLoggedInEvent.
	 */
	public ServerPlayer login(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayer player = new ServerPlayer(level, profile);
		// New players start at this fixed spot, and a position saved by logout replaces it;
		// vanilla places new players at the level's spawn.
		player.setPos(0.5, 64, 0.5);
		// A player who played before gets back what logout kept (as vanilla reads its player data).
		net.minecraft.nbt.CompoundTag saved = savedPlayers.get(profile.getId());
		if (saved != null)
			player.load(saved.copy());
		server.getPlayerList().addPlayer(player);
		level.addNewPlayer(player);
		clientPlayer = player;
		makeLocalPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * Logs a player out: its data (position, inventory, game mode, effects, persistent data,
	 * capabilities) is kept in memory for its next login, and it leaves the level and the player
	 * list; the client disconnects if it was this player.
	 */
	public void logout(ServerPlayer player) {
		// No PlayerLoggedOutEvent is posted here, unlike Forge.
		savedPlayers.put(player.getUUID(), player.saveWithoutId(new net.minecraft.nbt.CompoundTag()));
		server.getPlayerList().removePlayer(player);
		player.serverLevel().removePlayer(player);
		if (clientPlayer == player) {
			clientPlayer = null;
			Minecraft.m_91087_().disconnect();
			Minecraft.m_91087_().setSingleplayerServer(server);
		}
	}

	private void makeLocalPlayer(ServerPlayer player) {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = minecraft.createLocalPlayer(player.m_36316_(), player);
	}

	/**
	 * Respawn after death: a new player object takes the original's place; PlayerEvent.Clone
	 * (wasDeath), then PlayerRespawnEvent.
	 */
	public ServerPlayer respawn(ServerPlayer original) {
		// As in vanilla, the original leaves the level first (so its capabilities are gone until
		// a Clone listener revives it).
		server.getPlayerList().removePlayer(original);
		if (!original.isRemoved())
			original.setRemoved(Entity.RemovalReason.DISCARDED);
		original.serverLevel().removePlayer(original);
		ServerPlayer player = new ServerPlayer(level, original.m_36316_());
		// Respawn always lands at this fixed spot, where vanilla uses the bed or respawn anchor,
		// else the level's spawn.
		player.setPos(0.5, 64, 0.5);
		player.restoreFrom(original, false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
		server.getPlayerList().addPlayer(player);
		level.addNewPlayer(player);
		if (clientPlayer == original) {
			clientPlayer = player;
			makeLocalPlayer(player);
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/**
	 * One game tick: server tick START, the server's tick (levels, entities), server tick END,
	 * then the client tick.
	 */
	public void tick() {
		// Here the server and client ticks always alternate on one thread; in the game they run on
		// separate threads, each at its own pace.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		server.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		Minecraft.m_91087_().tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		ticks++;
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	public int getTicks() {
		return ticks;
	}

	/**
	 * Runs a command ("/" optional) as the player, or as the server console when player is null;
	 * returns the command's result.
	 */
	public int runCommand(ServerPlayer player, String command) {
		CommandSourceStack source;
		if (player == null) {
			source = server.createCommandSourceStack();
		} else {
			// The integrated server's owner: permission 4; feedback goes to the player's chat.
			source = new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), player.serverLevel(), 4, player.m_36316_().getName(), player.m_5446_(), server, player);
		}
		return server.m_129892_().m_230957_(source, command);
	}

	/**
	 * A right-click on an entity as the client sends it: the main hand first, then the off hand
	 * when the main hand's result did not consume the click.
	 */
	public InteractionResult clickEntity(ServerPlayer player, Entity entity) {
		InteractionResult result = InteractionResult.PASS;
		// Only interactOn is tried for each hand; the vanilla client first tries interactAt and,
		// if no hand consumes the click, uses the held item.
		for (InteractionHand hand : InteractionHand.values())
			if ((result = player.interactOn(entity, hand)).consumesAction())
				break;
		return result;
	}

	/**
	 * The client half of NetworkHooks.openScreen: the same menu built from the extra data, and
	 * its screen.
	 */
	public void openClientMenu(MenuType<?> type, int windowId, FriendlyByteBuf extraData, Component title) {
		LocalPlayer local = Minecraft.m_91087_().f_91074_;
		if (local == null)
			return;
		AbstractContainerMenu menu = type.create(windowId, local.m_150109_(), new FriendlyByteBuf(extraData.copy()));
		local.containerMenu = menu;
		MenuScreens.openFor(type, menu, title);
	}

	// ------------------------------------------------------------------ what loading kept

	/**
	 * The @Mod.EventBusSubscriber classes that were registered (the others were for the other Dist).
	 */
	public static List<Class<?>> getSubscribers() {
		return Collections.unmodifiableList(subscribers);
	}

	public static Map<EntityType<?>, EntityRendererProvider<?>> getEntityRenderers() {
		return Collections.unmodifiableMap(entityRenderers);
	}

	public static Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> getParticleProviders() {
		return Collections.unmodifiableMap(particleProviders);
	}

	/**
	 * Each creative tab's contents: the tab's own items, then what BuildCreativeModeTabContentsEvent added.
	 */
	public static Map<ResourceKey<CreativeModeTab>, List<ItemStack>> getTabContents() {
		return Collections.unmodifiableMap(tabContents);
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof RuntimeException runtime)
			return runtime;
		if (t instanceof Error error)
			throw error;
		return new RuntimeException(t);
	}

	// ------------------------------------------------------------------ the README example

	/**
	 * Loads the mod, logs in "Dev", runs /pcrafttesting, ticks 20 times, and prints what each
	 * registry holds under pcraftrevorn: and every line the player was shown.
	 */
	public static void main(String[] args) {
		StandInLoader host = load();
		ServerPlayer player = host.login("Dev");
		int result = host.runCommand(player, "/pcrafttesting");
		host.tick(20);
		System.out.println("Loaded " + MOD_ID + " in the stand-in host (" + getSubscribers().size() + " event subscribers, " + ModLoadingContext.get().getConfigs().size() + " config files).");
		for (ForgeRegistry<?> registry : ForgeRegistries.inFillOrder()) {
			List<String> ids = new ArrayList<>();
			for (ResourceLocation id : registry.getKeys()) {
				if (id.toString().startsWith(MOD_ID + ":"))
					ids.add(id.toString());
			}
			if (!ids.isEmpty())
				System.out.println(registry.getRegistryName() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		for (String fileName : ModLoadingContext.get().getConfigs().keySet())
			System.out.println("config: " + fileName);
		System.out.println("/pcrafttesting returned " + result + "; after " + host.getTicks() + " ticks " + player.m_36316_().getName() + " was shown " + player.shownMessages.size() + " line(s):");
		for (Component line : player.shownMessages)
			System.out.println("  " + line.getString());
	}
}

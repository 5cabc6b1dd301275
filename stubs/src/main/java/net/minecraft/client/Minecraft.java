// Stand-in for Minecraft: the client singleton (local player, current screen, connection); frames are rendered on demand, into a recording GuiGraphics.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	// player
	public LocalPlayer f_91074_;
	// screen
	public Screen f_91080_;
	public ClientLevel level;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	/**
	 * Fixed size and GUI scale; in Minecraft they follow the real window and options.
	 */
	private final Window window = new Window(854, 480, 2);
	private ClientPacketListener connection;
	private MinecraftServer singleplayerServer;
	private int clientTickCount;

	private Minecraft() {
	}

	// getInstance()
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	// getConnection(): null until a local player joined
	public ClientPacketListener m_91403_() {
		return this.connection;
	}

	public Window getWindow() {
		return this.window;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return this.entityRenderDispatcher;
	}

	public MinecraftServer getSingleplayerServer() {
		return this.singleplayerServer;
	}

	public void setSingleplayerServer(MinecraftServer server) {
		this.singleplayerServer = server;
	}

	public int getClientTickCount() {
		return this.clientTickCount;
	}

	/**
	 * The client joins as the given server player: a ClientLevel of its dimension (kept if the
	 * dimension is the same), a LocalPlayer with the same profile at the same place, the connection
	 * and the integrated server. Returns the LocalPlayer, which is also f_91074_.
	 */
	public LocalPlayer createLocalPlayer(GameProfile profile, ServerPlayer serverPlayer) {
		ResourceKey<Level> dimension = serverPlayer != null && serverPlayer.m_9236_() != null ? serverPlayer.m_9236_().dimension() : Level.OVERWORLD;
		if (this.level == null || this.level.dimension() != dimension) {
			this.level = new ClientLevel(dimension);
			this.particleEngine.setLevel(this.level);
		}
		if (this.f_91074_ != null)
			this.level.removeEntity(this.f_91074_);
		LocalPlayer player = new LocalPlayer(this.level, profile, serverPlayer);
		if (serverPlayer != null) {
			player.moveTo(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_());
			this.singleplayerServer = serverPlayer.m_20194_();
		}
		this.level.m_7967_(player);
		this.f_91074_ = player;
		if (this.connection == null)
			this.connection = new ClientPacketListener(this);
		return player;
	}

	/**
	 * Leaves the world: no player, level, connection, screen or server.
	 */
	public void disconnect() {
		setScreen(null);
		this.f_91074_ = null;
		this.level = null;
		this.connection = null;
		this.singleplayerServer = null;
		this.particleEngine.setLevel(null);
	}

	/**
	 * Replaces the current screen: the old one is told (removed), the new one is initialised at the
	 * GUI size (init adds its widgets). null closes the screen.
	 */
	public void setScreen(Screen screen) {
		// The old screen's removed() is never called here, unlike Minecraft and the doc above.
		this.f_91080_ = screen;
		// A null screen leaves no screen open here; Minecraft opens the title screen when no level
		// is loaded.
		if (screen != null)
			screen.init(this, this.window.getGuiScaledWidth(), this.window.getGuiScaledHeight());
	}

	/**
	 * One client tick (the loader calls it between the ClientTickEvents): the local player takes
	 * its server player's position, the screen and the particles tick.
	 */
	public void tick() {
		this.clientTickCount++;
		if (this.f_91074_ != null)
			this.f_91074_.syncFromServer();
		this.particleEngine.tick();
	}

	public GuiGraphics renderFrame() {
		return renderFrame(1.0F);
	}

	/**
	 * One frame: the entities the client sees are rendered by their renderers (GeckoLib
	 * predicates run here), then, with a local player, the in-game GUI (RenderGuiEvent.Pre), then
	 * the current screen. Returns the frame's GuiGraphics.
	 */
	public GuiGraphics renderFrame(float partialTick) {
		GuiGraphics guiGraphics = new GuiGraphics(this);
		for (Entity entity : getRenderedEntities())
			this.entityRenderDispatcher.render(entity, partialTick);
		// Only Pre is posted; Forge also posts RenderGuiEvent.Post after the GUI.
		if (this.f_91074_ != null)
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics));
		if (this.f_91080_ != null)
			this.f_91080_.m_88315_(guiGraphics, 0, 0, partialTick); // no mouse: it rests at the corner
		return guiGraphics;
	}

	/**
	 * The entities a frame renders: those of the client level and, as the client shows what the
	 * server sends, those of the server level its player is in.
	 */
	public List<Entity> getRenderedEntities() {
		Set<Entity> entities = new LinkedHashSet<>();
		if (this.level != null)
			entities.addAll(this.level.getAllEntities());
		if (this.f_91074_ != null && this.f_91074_.getServerPlayer() != null && this.f_91074_.getServerPlayer().m_9236_() != null)
			entities.addAll(this.f_91074_.getServerPlayer().m_9236_().getAllEntities());
		return new ArrayList<>(entities);
	}

	/**
	 * Particles the server sent from a level (ServerLevel.sendParticles): created here through
	 * their providers when the local player's server player is in that level within 32 blocks.
	 */
	public void handleLevelParticles(Level from, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// There is no force flag here; Minecraft sends forced particles to players up to 512
		// blocks away.
		if (this.connection == null || this.f_91074_ == null || this.f_91074_.getServerPlayer() == null || this.f_91074_.getServerPlayer().m_9236_() != from
				|| this.f_91074_.getServerPlayer().distanceToSqr(x, y, z) >= 1024.0)
			return;
		this.connection.handleParticles(options, x, y, z, count, dx, dy, dz, speed);
	}
}

// Stand-in for Minecraft: a level on the server: ticks its scheduled block ticks and its entities, sends particles, keeps saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<BlockPos> villages = new ArrayList<>();

	/** A level of the server, which joins the server's levels. */
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false, server.getWorldData());
		this.server = server;
		server.addLevel(this);
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	// getServer()
	@Override
	public MinecraftServer m_7654_() {
		return this.server;
	}

	@Override
	public RegistryAccess m_9598_() {
		return this.server.registryAccess();
	}

	public DimensionDataStorage getDataStorage() {
		return this.dataStorage;
	}

	public void setDayTime(long time) {
		this.server.getWorldData().setDayTime(time);
	}

	/** One level tick: due block ticks, natural spawns, then every entity's tick (removed entities leave). */
	public void tick() {
		this.tickBlocks();
		NaturalSpawner.tick(this);
		this.tickEntities();
	}

	@Override
	protected void runBlockTick(BlockState state, BlockPos pos) {
		state.getBlock().tick(state, this, pos, this.random);
	}

	// ---- players ----

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : this.getAllEntities())
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	public void addNewPlayer(ServerPlayer player) {
		this.m_7967_(player);
	}

	public void removePlayer(ServerPlayer player) {
		this.removeEntity(player);
	}

	// ---- particles ----

	// sendParticles(type, x, y, z, count, dx, dy, dz, speed): recorded; returns how many players were close enough (32 blocks) to see them
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		this.particles.add(new SentParticles(type));
		// The client (if its player is here, within 32 blocks) creates them through their providers.
		net.minecraft.client.Minecraft.m_91087_().handleLevelParticles(this, type, x, y, z, count, dx, dy, dz, speed);
		int seen = 0;
		for (Player player : this.m_6907_())
			if (player.distanceToSqr(x, y, z) < 1024.0)
				seen++;
		return seen;
	}

	// ---- villages ----

	// isVillage(pos): within one chunk section of a village
	public boolean m_8843_(BlockPos pos) {
		// Villages come only from addVillage here; Minecraft finds them through the level's points
		// of interest.
		for (BlockPos village : this.villages) {
			if (Math.abs((village.getX() >> 4) - (pos.getX() >> 4)) <= 1 && Math.abs((village.getY() >> 4) - (pos.getY() >> 4)) <= 1 && Math.abs((village.getZ() >> 4) - (pos.getZ() >> 4)) <= 1)
				return true;
		}
		return false;
	}

	/** A village's centre (a placed bell) joins the level's villages. */
	public void addVillage(BlockPos pos) {
		this.villages.add(pos);
	}
}

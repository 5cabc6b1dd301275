// Stand-in for Minecraft: the client's connection; knows the players online (those of the integrated server) and takes server particles.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;

public class ClientPacketListener {
	private final Minecraft minecraft;
	private final Map<UUID, PlayerInfo> playerInfoMap = new HashMap<>();
	private final RandomSource random = RandomSource.create();

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/**
	 * The server player of that UUID on the integrated server, or null.
	 */
	public ServerPlayer findServerPlayer(UUID uuid) {
		MinecraftServer server = this.minecraft.getSingleplayerServer();
		if (server == null || uuid == null)
			return null;
		return server.getPlayerList().getPlayer(uuid);
	}

	// getPlayerInfo(UUID): the tab-list entry of an online player, null if no such player is online
	public PlayerInfo m_104949_(UUID uuid) {
		// Entries follow the integrated server's player list here, unlike Minecraft, which adds
		// and removes them when player-info packets arrive.
		ServerPlayer player = findServerPlayer(uuid);
		if (player == null) {
			if (this.minecraft.getSingleplayerServer() != null)
				this.playerInfoMap.remove(uuid);
			return this.playerInfoMap.get(uuid);
		}
		return this.playerInfoMap.computeIfAbsent(uuid, id -> new PlayerInfo(player.m_36316_(), this));
	}

	/**
	 * A particle burst sent by the server (ServerLevel.sendParticles): count 0 makes one particle
	 * moving (dx, dy, dz) * speed; otherwise count particles spread by gaussian offsets.
	 */
	public List<Object> handleParticles(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// This returns the particles it made, unlike Minecraft, whose handler takes a packet and
		// returns nothing.
		List<Object> made = new ArrayList<>();
		if (count == 0) {
			Object particle = this.minecraft.particleEngine.createParticle(options, x, y, z, speed * dx, speed * dy, speed * dz);
			if (particle != null)
				made.add(particle);
			return made;
		}
		for (int i = 0; i < count; i++) {
			double ox = this.random.nextGaussian() * dx;
			double oy = this.random.nextGaussian() * dy;
			double oz = this.random.nextGaussian() * dz;
			double vx = this.random.nextGaussian() * speed;
			double vy = this.random.nextGaussian() * speed;
			double vz = this.random.nextGaussian() * speed;
			Object particle = this.minecraft.particleEngine.createParticle(options, x + ox, y + oy, z + oz, vx, vy, vz);
			if (particle != null)
				made.add(particle);
		}
		return made;
	}
}

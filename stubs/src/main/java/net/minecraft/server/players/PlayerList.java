// Stand-in for Minecraft: the players logged in to the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public void addPlayer(ServerPlayer player) {
		if (!this.players.contains(player))
			this.players.add(player);
	}

	public void removePlayer(ServerPlayer player) {
		this.players.remove(player);
	}

	@Nullable
	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer player : this.players)
			if (player.getUUID().equals(uuid))
				return player;
		return null;
	}
}

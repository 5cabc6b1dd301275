// Stand-in for Minecraft: the client's tab-list entry of a player; its game mode is read live from the integrated server.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

/**
 * Choice for the stand-in: the game mode is not a copy sent once; m_105325_ reads the game mode
 * of the ServerPlayer with the same UUID on the integrated server each time, so it is always in
 * step with the server (as the game mode packets keep it). Without a server (or when the player
 * left) it answers the last mode it read, or the one set by setGameMode.
 */
public class PlayerInfo {
	private final GameProfile profile;
	private final ClientPacketListener listener;
	private GameType gameMode = GameType.SURVIVAL;

	public PlayerInfo(GameProfile profile, ClientPacketListener listener) {
		this.profile = profile;
		this.listener = listener;
	}

	// getGameMode()
	public GameType m_105325_() {
		ServerPlayer player = this.listener.findServerPlayer(this.profile.getId());
		if (player != null)
			this.gameMode = player.f_8941_.m_9290_();
		return this.gameMode;
	}
}

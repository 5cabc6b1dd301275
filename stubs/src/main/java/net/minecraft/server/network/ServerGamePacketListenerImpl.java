// Stand-in for Minecraft: a server player's connection (here: teleports the player where the server puts it).
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	// teleport(x, y, z, yRot, xRot): the player is moved there and faces that way
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// Moves the player directly; no position packet is sent.
		this.player.absMoveTo(x, y, z, yRot, xRot);
	}
}

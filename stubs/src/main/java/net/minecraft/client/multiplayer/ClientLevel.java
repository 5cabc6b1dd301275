// Stand-in for Minecraft: the client's level (isClientSide); holds the local player, sees the server's block entities and entities, its particles go to the particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	/**
	 * A block entity here, else the one the server has at that place (as if its data had been
	 * sent): a screen's menu on the client finds the block it was opened on.
	 */
	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity own = super.m_7702_(pos);
		if (own != null)
			return own;
		ServerLevel server = serverLevel();
		return server == null ? null : server.m_7702_(pos);
	}

	/**
	 * An entity here by id, else the server's entity with that id (as if it had been sent).
	 */
	@Override
	public Entity getEntity(int id) {
		Entity own = super.getEntity(id);
		if (own != null)
			return own;
		ServerLevel server = serverLevel();
		return server == null ? null : server.getEntity(id);
	}

	/**
	 * This reads the integrated server's level of the same dimension directly, which Minecraft's
	 * ClientLevel never does; it gives null when there is no integrated server.
	 */
	private ServerLevel serverLevel() {
		MinecraftServer server = Minecraft.m_91087_().getSingleplayerServer();
		return server == null ? null : server.getLevel(dimension());
	}
}

// Stand-in for Forge: play-state messages; SpawnEntity is what a client-side entity factory is given.
package net.minecraftforge.network;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final Entity entity;
		private final int entityId;
		private final UUID uuid;
		private final double posX;
		private final double posY;
		private final double posZ;

		public SpawnEntity(Entity e) {
			this.entity = e;
			this.entityId = e.getId();
			this.uuid = e.getUUID();
			this.posX = e.m_20185_();
			this.posY = e.m_20186_();
			this.posZ = e.m_20189_();
		}

		/**
		 * The server-side entity this spawn message describes.
		 */
		public Entity getEntity() {
			return entity;
		}

		public int getEntityId() {
			return entityId;
		}

		public UUID getUuid() {
			return uuid;
		}

		public double getPosX() {
			return posX;
		}

		public double getPosY() {
			return posY;
		}

		public double getPosZ() {
			return posZ;
		}

		@Override
		public void write(FriendlyByteBuf buffer) {
			buffer.writeVarInt(entityId);
			buffer.writeUUID(uuid);
			buffer.writeDouble(posX);
			buffer.writeDouble(posY);
			buffer.writeDouble(posZ);
		}

		/**
		 * The stand-in's client shows the server's entities directly (Minecraft.getRenderedEntities),
		 * so handling the message spawns no second copy.
		 */
		@Override
		public void handle(ClientGamePacketListener handler) {
		}
	}
}

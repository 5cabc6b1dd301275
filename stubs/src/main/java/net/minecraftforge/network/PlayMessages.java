// Stand-in for Forge: play-state messages; SpawnEntity is what a client-side entity factory is given.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;

public class PlayMessages {
	/** The spawn packet of an entity; nothing in the host reads its contents. */
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
	}
}

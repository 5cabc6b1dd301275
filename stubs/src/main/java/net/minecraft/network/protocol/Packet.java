// Stand-in for Minecraft: a network packet handled by a listener of type T.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
	/** Writes the packet's data (nothing by default). */
	default void write(FriendlyByteBuf buffer) {
	}

	void handle(T handler);
}

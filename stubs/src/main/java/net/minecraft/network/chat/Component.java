// Stand-in for Minecraft: a chat text (literal or translatable, with appended siblings).
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	@Override
	String getString();

	// literal(text)
	static MutableComponent m_237113_(String text) {
		return MutableComponent.literalOf(text);
	}

	// translatable(key)
	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatableOf(key, new Object[0]);
	}
}

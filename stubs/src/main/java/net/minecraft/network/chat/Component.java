// Stand-in for Minecraft: a chat text (literal or translatable, with appended siblings).
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

import java.util.List;

public interface Component extends Message {
	@Override
	String getString();

	List<Component> getSiblings();

	MutableComponent copy();

	// literal(text)
	static MutableComponent m_237113_(String text) {
		return MutableComponent.literalOf(text);
	}

	// translatable(key)
	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatableOf(key, new Object[0]);
	}

	static MutableComponent translatable(String key, Object... args) {
		return MutableComponent.translatableOf(key, args);
	}

	static MutableComponent empty() {
		return MutableComponent.literalOf("");
	}
}

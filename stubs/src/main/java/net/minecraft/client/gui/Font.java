// Stand-in for Minecraft: the GUI font; every character is 6 pixels wide and a line 9 high (nothing is drawn).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int width(Component text) {
		return width(text.getString());
	}
}

// Stand-in for Minecraft: the GUI font; every character is 6 pixels wide and a line 9 high (nothing is drawn).
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}

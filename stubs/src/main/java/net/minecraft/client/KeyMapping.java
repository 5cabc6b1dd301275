// Stand-in for Minecraft: a key binding; the host presses and releases it (no keyboard), the mod polls it.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final int defaultKey;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		// The name and category are ignored, so mappings are found only by default key code.
		this.defaultKey = keyCode;
		ALL.add(this);
	}

	/**
	 * The host's key press (like the keyboard handler): one click is queued, then setDown(true).
	 */
	public static void pressKey(KeyMapping key) {
		key.clickCount++;
		// setDown has an empty body in this stub, so no held state is kept; Minecraft's records
		// it.
		key.m_7249_(true);
	}

	/**
	 * The host's key release: setDown(false).
	 */
	public static void releaseKey(KeyMapping key) {
		key.m_7249_(false);
	}

	/**
	 * A key typed on the keyboard (GLFW code), as the keyboard handler does: an open screen gets
	 * it (m_7933_); with no screen open, the mappings bound to it are pressed and released.
	 */
	public static void click(int keyCode) {
		if (Minecraft.m_91087_().f_91080_ != null) {
			Minecraft.m_91087_().f_91080_.m_7933_(keyCode, 0, 0);
			return;
		}
		for (KeyMapping key : new ArrayList<>(ALL))
			if (key.defaultKey == keyCode) {
				pressKey(key);
				releaseKey(key);
			}
	}

	// setDown(boolean)
	public void m_7249_(boolean value) {
	}

	// consumeClick(): true (and one click fewer) while presses are queued
	public boolean m_90859_() {
		if (this.clickCount == 0)
			return false;
		this.clickCount--;
		return true;
	}
}

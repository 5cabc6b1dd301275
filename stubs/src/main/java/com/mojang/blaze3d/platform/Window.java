// Stand-in for Blaze3D: the game window's size (no real window is opened).
package com.mojang.blaze3d.platform;

public class Window {
	private int width;
	private int height;
	private double guiScale;

	public Window(int width, int height, double guiScale) {
		this.width = width;
		this.height = height;
		this.guiScale = guiScale;
	}

	public int getGuiScaledWidth() {
		int scaled = (int) (this.width / this.guiScale);
		return this.width / this.guiScale > scaled ? scaled + 1 : scaled;
	}

	public int getGuiScaledHeight() {
		int scaled = (int) (this.height / this.guiScale);
		return this.height / this.guiScale > scaled ? scaled + 1 : scaled;
	}
}

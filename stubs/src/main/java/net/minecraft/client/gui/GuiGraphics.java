// Stand-in for Minecraft: a frame's GUI drawing; the texts, images and items (with their positions) drawn are recorded.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Positions are screen positions: the offset set by translate (as a container screen does before
 * its labels) is added.
 */
public class GuiGraphics {
	private final Minecraft minecraft;
	/** The text of every string drawn, in order. */
	public final List<String> texts = new ArrayList<>();
	/** The texture of every image drawn, in order. */
	public final List<ResourceLocation> images = new ArrayList<>();
	/** Every item stack drawn (a container screen draws its slots' items), with its position. */
	public final List<ItemDraw> items = new ArrayList<>();
	private int offsetX;
	private int offsetY;

	public GuiGraphics(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public int guiWidth() {
		return this.minecraft.getWindow().getGuiScaledWidth();
	}

	public int guiHeight() {
		return this.minecraft.getWindow().getGuiScaledHeight();
	}

	public void translate(int dx, int dy) {
		// Minecraft's GuiGraphics has no translate; its offset lives in pose() for all drawing,
		// while here only renderItem applies it.
		this.offsetX += dx;
		this.offsetY += dy;
	}

	// blit(texture, x, y, u, v, width, height, textureWidth, textureHeight)
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Only the texture is kept; the position, region and translate offset are dropped.
		this.images.add(texture);
	}

	// drawString(font, text, x, y, colour, shadow): returns the x after the text
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		this.texts.add(text);
		return x + font.width(text);
	}

	/** renderItem(stack, x, y): an item as drawn in a slot; empty stacks draw nothing. */
	public void renderItem(ItemStack stack, int x, int y) {
		if (!stack.m_41619_())
			this.items.add(new ItemDraw(stack.m_41777_(), x + this.offsetX, y + this.offsetY));
	}

	/**
	 * True if a string with exactly this text was drawn.
	 */
	public boolean drewText(String text) {
		return this.texts.contains(text);
	}

	public record ItemDraw(ItemStack stack, int x, int y) {
	}
}

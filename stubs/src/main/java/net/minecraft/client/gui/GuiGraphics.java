// Stand-in for Minecraft: a frame's GUI drawing; every text, image, item and entity drawn is recorded with its position.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Positions are screen positions: the offset set by translate (as a container screen does before
 * its labels) is added.
 */
public class GuiGraphics {
	private final Minecraft minecraft;
	/** The text of every string drawn, in order. */
	public final List<String> texts = new ArrayList<>();
	/** Every string drawn with its position and colour. */
	public final List<Text> textDraws = new ArrayList<>();
	/** The texture of every image drawn, in order. */
	public final List<ResourceLocation> images = new ArrayList<>();
	/** Every image drawn with its position and region. */
	public final List<Image> imageDraws = new ArrayList<>();
	/** Every entity drawn in a GUI (InventoryScreen.renderEntityInInventoryFollowsAngle). */
	public final List<EntityDraw> entities = new ArrayList<>();
	/** Every item stack drawn (a container screen draws its slots' items), with its position. */
	public final List<ItemDraw> items = new ArrayList<>();
	/** Every filled rectangle (renderBackground dims the whole screen with one). */
	public final List<Fill> fills = new ArrayList<>();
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
		this.offsetX += dx;
		this.offsetY += dy;
	}

	// blit(texture, x, y, u, v, width, height, textureWidth, textureHeight)
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		this.images.add(texture);
		this.imageDraws.add(new Image(texture, x + this.offsetX, y + this.offsetY, u, v, width, height, textureWidth, textureHeight));
	}

	// drawString(font, text, x, y, colour, shadow): returns the x after the text
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		this.texts.add(text);
		this.textDraws.add(new Text(text, x + this.offsetX, y + this.offsetY, color, dropShadow));
		return x + font.width(text);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		this.fills.add(new Fill(minX + this.offsetX, minY + this.offsetY, maxX + this.offsetX, maxY + this.offsetY, color));
	}

	public void fillGradient(int minX, int minY, int maxX, int maxY, int colorFrom, int colorTo) {
		this.fills.add(new Fill(minX + this.offsetX, minY + this.offsetY, maxX + this.offsetX, maxY + this.offsetY, colorFrom));
	}

	/** renderItem(stack, x, y): an item as drawn in a slot; empty stacks draw nothing. */
	public void renderItem(ItemStack stack, int x, int y) {
		if (!stack.m_41619_())
			this.items.add(new ItemDraw(stack.m_41777_(), x + this.offsetX, y + this.offsetY));
	}

	public void recordEntity(LivingEntity entity, int x, int y, int scale, float angleX, float angleY) {
		this.entities.add(new EntityDraw(entity, x + this.offsetX, y + this.offsetY, scale, angleX, angleY));
	}

	/**
	 * True if a string with exactly this text was drawn.
	 */
	public boolean drewText(String text) {
		return this.texts.contains(text);
	}

	/**
	 * True if this texture was drawn.
	 */
	public boolean drewImage(ResourceLocation texture) {
		return this.images.contains(texture);
	}

	public record Text(String text, int x, int y, int color, boolean shadow) {
	}

	public record Image(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public record EntityDraw(LivingEntity entity, int x, int y, int scale, float angleX, float angleY) {
	}

	public record ItemDraw(ItemStack stack, int x, int y) {
	}

	public record Fill(int minX, int minY, int maxX, int maxY, int color) {
	}
}

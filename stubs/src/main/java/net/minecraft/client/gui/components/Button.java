// Stand-in for Minecraft: a button that calls its OnPress when clicked; rendering records its label.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public void onPress() {
		this.onPress.onPress(this);
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress();
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		String text = getMessage().getString();
		if (!text.isEmpty()) {
			Minecraft minecraft = Minecraft.m_91087_();
			int textWidth = minecraft.font.width(text);
			// Only the centred label is recorded; Minecraft also draws the button background.
			guiGraphics.drawString(minecraft.font, text, getX() + (this.width - textWidth) / 2, getY() + (this.height - 8) / 2, 16777215);
		}
	}

	public interface OnPress {
		void onPress(Button button);
	}
}

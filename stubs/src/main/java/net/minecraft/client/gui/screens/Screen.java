// Stand-in for Minecraft: a GUI screen; init adds its widgets, render draws them into a GuiGraphics, keys and clicks reach it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	// minecraft
	protected Minecraft f_96541_;
	// font
	protected Font f_96547_;
	public int width;
	public int height;
	private final List<AbstractWidget> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/**
	 * Called by Minecraft.setScreen: takes the client and the GUI size, drops the old widgets and
	 * runs init().
	 */
	public final void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		clearWidgets();
		m_7856_();
	}

	// init()
	protected void m_7856_() {
	}

	// render(GuiGraphics, mouseX, mouseY, partialTick): the widgets
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : new ArrayList<>(this.renderables))
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	// renderBackground(GuiGraphics): dims the whole screen (nothing is drawn here)
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	// keyPressed(keyCode, scanCode, modifiers): escape (256) closes the screen
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && shouldCloseOnEsc()) {
			onClose();
			return true;
		}
		return false;
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	public void onClose() {
		this.f_96541_.setScreen(null);
	}

	/**
	 * A click at a GUI position: the first widget under it acts.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// No focus or drag state is set here, unlike Minecraft's screens.
		for (AbstractWidget widget : new ArrayList<>(this.renderables))
			if (widget.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	// addRenderableWidget(widget)
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		// One list serves both drawing and clicks; Minecraft keeps separate renderables and
		// children.
		this.renderables.add(widget);
		return widget;
	}

	protected void clearWidgets() {
		this.renderables.clear();
	}
}

// Stand-in for Minecraft: a GUI screen; init adds its widgets, render draws them into a GuiGraphics, keys and clicks reach it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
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

	public Component getTitle() {
		return this.title;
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

	public void resize(Minecraft minecraft, int width, int height) {
		init(minecraft, width, height);
	}

	// init()
	protected void m_7856_() {
	}

	// render(GuiGraphics, mouseX, mouseY, partialTick): the widgets
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : new ArrayList<>(this.renderables))
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	// renderBackground(GuiGraphics): dims the whole screen
	public void m_280273_(GuiGraphics guiGraphics) {
		guiGraphics.fillGradient(0, 0, this.width, this.height, -1072689136, -804253680);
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
	 * Called when the screen is replaced or closed.
	 */
	public void removed() {
	}

	public void tick() {
	}

	public boolean isPauseScreen() {
		return true;
	}

	/**
	 * A click at a GUI position: the first widget under it acts.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : new ArrayList<>(this.renderables))
			if (widget.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	// addRenderableWidget(widget)
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		this.renderables.add(widget);
		return widget;
	}

	protected void removeWidget(AbstractWidget widget) {
		this.renderables.remove(widget);
	}

	protected void clearWidgets() {
		this.renderables.clear();
	}

	/**
	 * The widgets added by init, in order.
	 */
	public List<AbstractWidget> children() {
		return Collections.unmodifiableList(this.renderables);
	}
}

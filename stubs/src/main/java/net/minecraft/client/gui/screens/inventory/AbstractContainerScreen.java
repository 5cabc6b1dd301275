// Stand-in for Minecraft: a screen for a container menu; render draws background, widgets, then slot items and labels at leftPos/topPos.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	// imageWidth
	protected int f_97726_ = 176;
	// imageHeight
	protected int f_97727_ = 166;
	protected int titleLabelX = 8;
	protected int titleLabelY = 6;
	protected int inventoryLabelX = 8;
	protected int inventoryLabelY;
	protected final T menu;
	protected final Component playerInventoryTitle;
	// leftPos
	protected int f_97735_;
	// topPos
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
		this.playerInventoryTitle = Component.m_237115_("container.inventory");
		this.inventoryLabelY = this.f_97727_ - 94;
	}

	@Override
	public T getMenu() {
		return this.menu;
	}

	public int getGuiLeft() {
		return this.f_97735_;
	}

	// init(): centres the image
	@Override
	protected void m_7856_() {
		this.f_97735_ = (this.width - this.f_97726_) / 2;
		this.f_97736_ = (this.height - this.f_97727_) / 2;
	}

	// render: renderBg, the widgets, then, with the origin moved to (leftPos, topPos), the menu's
	// slots (the item in each) and renderLabels
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(guiGraphics, partialTick, mouseX, mouseY);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		int left = this.f_97735_;
		int top = this.f_97736_;
		guiGraphics.translate(left, top);
		// Slots draw only their items: no hovered-slot highlight or carried item as in Minecraft.
		for (Slot slot : this.menu.slots)
			guiGraphics.renderItem(slot.getItem(), slot.x, slot.y);
		m_280003_(guiGraphics, mouseX, mouseY);
		guiGraphics.translate(-left, -top);
	}

	// renderBg(GuiGraphics, partialTick, mouseX, mouseY)
	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	// renderLabels(GuiGraphics, mouseX, mouseY): the title and the inventory title
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, this.title, this.titleLabelX, this.titleLabelY, 4210752, false);
		guiGraphics.m_280614_(this.f_96547_, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 4210752, false);
	}

	// renderTooltip(GuiGraphics, x, y): the tooltip of the hovered slot; the stand-in draws no tooltips
	protected void m_280072_(GuiGraphics guiGraphics, int x, int y) {
	}

	// keyPressed: escape closes (Screen); the inventory key (E, 69) closes too
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (super.m_7933_(keyCode, scanCode, modifiers))
			return true;
		// The key code is fixed here; Minecraft checks the inventory key binding, so a rebound key
		// closes instead.
		if (keyCode == 69) {
			onClose();
			return true;
		}
		return false;
	}

	/**
	 * Closing a container screen closes the player's menu (LocalPlayer.m_6915_), then the screen.
	 */
	@Override
	public void onClose() {
		if (this.f_96541_.f_91074_ != null)
			this.f_96541_.f_91074_.m_6915_();
		super.onClose();
	}
}

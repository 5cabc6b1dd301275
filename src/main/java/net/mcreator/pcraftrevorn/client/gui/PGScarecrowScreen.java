/*
 * Shows one static page built from a wide background image, a header, fifteen translated body
 * lines, a rotating entity preview and a single arrow button. World, block position and player
 * come from the PGScarecrowMenu in the constructor and are reused by each later method.
 * ReturnPageProcedure decides the preview entity on every frame, and nothing is previewed unless
 * it returns a LivingEntity. The arrow's press handler sends button id 0 with the coordinates to
 * the server and also calls PGScarecrowButtonMessage.handleButtonAction directly on the client,
 * and the button is stored in the static guistate map taken from the menu class.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGScarecrowButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGScarecrowMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PGScarecrowScreen extends AbstractContainerScreen<PGScarecrowMenu> {
	/**
	 * This holds a reference to PGScarecrowMenu.guistate itself, so both classes read and write
	 * one map, and it lives as long as the class rather than one screen.
	 */
	private final static HashMap<String, Object> guistate = PGScarecrowMenu.guistate;
	private final Level world;
	/**
	 * These coordinates are copied once from the menu and only travel onward in button messages.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;

	public PGScarecrowScreen(PGScarecrowMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With these sizes, the 292 by 180 background drawn at f_97735_ - 60, f_97736_ - 7 extends
		// past a 176 by 166 area at that origin by 60 px to the left, 56 to the right and 7 above
		// and below.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ is called before super and the preview comes after super, so the preview is
		// drawn over what both produce, and m_280072_ runs at the very end.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The lookup runs once per frame, and a non-LivingEntity or null result simply leaves out
		// the preview. The scale here is 50, with the anchor at f_97735_ + 15, f_97736_ + 152. Yaw
		// is atan((anchor x - mouseX) / 40), so a mouse 40 px to the right of the anchor gives
		// atan(-1), about -0.785 rad. Pitch divides the vertical offset from f_97736_ + 103 by 40
		// in the same way.
		if (ReturnPageProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 50, (float) (0 + Math.atan((this.f_97735_ + 15 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only around the one draw, with the tint first reset to full white,
		// so the image's transparency is honoured without leaving blend state on.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		// This uses the default blend function, which is needed for the enableBlend call above to
		// give ordinary alpha blending.
		RenderSystem.defaultBlendFunc();
		// The 292 by 180 source region covers the full 292 by 180 texture, so the image is not
		// cropped or scaled.
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 closes through m_6915_ on f_96541_.f_91074_ and returns true, so it is never
		// passed to super; any other key goes to super unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The header is drawn at x -12, y 3, left of the text column.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_zombie"), -12, 3, -12829636, false);
		// Lines step down 9 px at x 102, and the 18 px jumps (34 to 52 and 79 to 97) leave an
		// empty line between paragraphs. Every key is one line at a fixed spot, and the last sits
		// at y 142.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_seems_to_have_evolved"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_from_the_normally"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_silverfish_that_became"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_unlike_their_shortlived"), 102, 52, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_lived_ancestors_they"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_have_a_long_lifespan_and"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_and_have_build_up"), 102, 79, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_strong_acient_debris"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_cant_find_a_meal_it"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_will_get_progressively"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_hungrier_quickly_moving"), 102, 124, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_adding_more_than_just"), 102, 133, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_scarecrow.label_monsters_to_its_menu"), 102, 142, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super must finish first, because the button coordinates are read from f_97735_ and
		// f_97736_ afterwards, and a fresh button is built on each call.
		super.m_7856_();
		// This is an 18 by 10 button at f_97735_ - 39, f_97736_ + 151. The texture is 18 by 20,
		// two 18 by 10 frames stacked, and the argument 10 moves to the second frame.
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// Id 0 and the stored coordinates are sent to the server first, then the same
					// action runs on the client with the local player.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGScarecrowButtonMessage(0, x, y, z));
					PGScarecrowButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is constant, so reopening or re-initialising the screen overwrites this entry
		// rather than adding a new one.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
	}
}

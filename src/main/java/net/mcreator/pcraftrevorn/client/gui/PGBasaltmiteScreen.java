/*
 * Shows a text page that also draws a living entity, whichever one ReturnPageProcedure returns,
 * turning to follow the mouse. The page has one title line and 14 body lines over a 292 by 180
 * background, plus left and right arrow buttons. Button clicks carry id 0 for the left arrow and
 * id 1 for the right, each with the menu's x, y, z, and are sent to the server and also handled
 * locally. The buttons are recorded in the menu's static guistate map under fixed keys, so a later
 * init overwrites them.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGBasaltmiteButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGBasaltmiteMenu;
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

public class PGBasaltmiteScreen extends AbstractContainerScreen<PGBasaltmiteMenu> {
	/**
	 * Shared with PGBasaltmiteMenu.guistate as the same map instance; buttons put here remain
	 * reachable through the menu class.
	 */
	private final static HashMap<String, Object> guistate = PGBasaltmiteMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;
	ImageButton imagebutton_pred_guidebook_arrow_right;

	public PGBasaltmiteScreen(PGBasaltmiteMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// ReturnPageProcedure is called on every frame, and nothing is drawn when its result is
		// not a LivingEntity. The entity is anchored at f_97735_ + 15, f_97736_ + 152 with scale
		// 60. Its horizontal angle is atan((anchor x - mouseX) / 40.0): with the mouse 40 pixels
		// left of the anchor, that is atan(1), about 0.785 radians, and it is 0 directly above the
		// anchor. The vertical angle uses f_97736_ + 103 in the same way.
		if (ReturnPageProcedure.execute(world, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 60, 0 + (float) Math.atan((this.f_97735_ + 15 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0), _ent);
		// Called after the entity so that its output is not hidden under the model.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Same 292 by 180 texture and the same -60, -7 offset as the second page, so both pages
		// line up when switching between them.
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true; all other keys fall through to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at (-12, 3), off the body's 9-pixel grid and above the entity's drawing
		// area.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_zombie"), -12, 3, -12829636, false);
		// Body text occupies only the right column at x 102, rows 7 to 133, 9 pixels apart, with
		// the 52 row empty between the two paragraphs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_seems_to_have_evolved"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_from_the_normally"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_silverfish_that_became"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_trapped_in_the_nether"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_unlike_their_shortlived"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_lived_ancestors_they"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_have_a_long_lifespan_and"), 102, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_and_have_build_up"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_strong_acient_debris"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_lined_armor"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_ingesting_small_bits"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_trapped_in_their_main"), 102, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite.label_food_source_of"), 102, 133, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Same size, position and texture as the second page's left arrow, with id 0 in both
		// directions.
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ + -39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
			PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGBasaltmiteButtonMessage(0, x, y, z));
			PGBasaltmiteButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
		// Right arrow at f_97735_ + 195, so it spans 195 to 213, inside the background's right
		// edge at -60 + 292 = 232.
		imagebutton_pred_guidebook_arrow_right = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_right.png"), 18, 20, e -> {
			// Id 1 distinguishes this arrow from the left one; the server message and the local
			// handler receive the same value.
			PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGBasaltmiteButtonMessage(1, x, y, z));
			PGBasaltmiteButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		// Stored under its own key, so both arrows live side by side in the shared map.
		guistate.put("button:imagebutton_pred_guidebook_arrow_right", imagebutton_pred_guidebook_arrow_right);
		this.m_142416_(imagebutton_pred_guidebook_arrow_right);
	}
}

/*
 * Renders an informational page: a 292 by 180 image behind a header and sixteen translated text
 * lines, a mouse-following entity preview and a lone arrow button. The constructor takes world,
 * block coordinates and player from the PGSilverfishMenu, and all later methods rely on those
 * copies. The preview entity is fetched from ReturnPageProcedure on every frame and drawn only if
 * it is a LivingEntity. On press, the arrow sends button id 0 and the coordinates to the server
 * through PcraftrevornMod.PACKET_HANDLER and also runs
 * PGSilverfishButtonMessage.handleButtonAction locally, and the button is also registered in the
 * guistate map owned by the menu class.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGSilverfishButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGSilverfishMenu;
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

public class PGSilverfishScreen extends AbstractContainerScreen<PGSilverfishMenu> {
	/**
	 * This assigns the menu's own static map, not a copy, so writes here show up in
	 * PGSilverfishMenu.guistate, and all instances of this screen share it.
	 */
	private final static HashMap<String, Object> guistate = PGSilverfishMenu.guistate;
	private final Level world;
	/**
	 * These block coordinates come from the menu and are forwarded as-is in each button message.
	 */
	private final int x, y, z;
	/**
	 * This player is passed both to ReturnPageProcedure for the preview and to the local button
	 * handler.
	 */
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;

	public PGSilverfishScreen(PGSilverfishMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 292 by 180 background at f_97735_ - 60, f_97736_ - 7 overhangs a 176 by 166 area at
		// that origin by 60 px on the left, 56 px on the right and 7 px at top and bottom.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ comes first and super second, so the entity preview that follows lies over
		// both, and m_280072_ is left for last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is re-queried each frame and skipped for null or any non-LivingEntity
		// result. It uses scale 70, the largest value, with the anchor at f_97735_ + 15, f_97736_
		// + 152. Horizontal angle: a mouse 20 px left of the anchor gives atan(20 / 40), about
		// 0.464 rad. Vertical angle: a mouse at f_97736_ + 143, 40 px below the reference row
		// f_97736_ + 103, gives atan(-1), about -0.785 rad.
		if (ReturnPageProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 70, (float) (0 + Math.atan((this.f_97735_ + 15 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The full-white tint and enabled blending let the image's alpha show, and blending is
		// turned off again straight after so it does not carry into later draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source size and texture size are both 292 by 180, so the whole image appears once
		// without stretching.
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled here by calling m_6915_ on f_96541_.f_91074_ and returning true, so
		// super never receives it, while all other keys go on to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The header is drawn at x -12, y 3, left of the body column.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_zombie"), -12, 3, -12829636, false);
		// Body lines run at x 102 in 9 px steps from y 7 to 70, jump 18 px to 88 for a blank line,
		// then continue to y 151. Each key is a separate fixed line.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_appears_to_have"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_mutation_of_a_normal"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_silverfish_it_it_unkown"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_unknown_why_this"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_happens_but_the"), 102, 52, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_new_silverfish_are"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_ravenous"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_despite_their_hunger"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_they_can_be_made"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_when"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_though_this_drunken"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_leaves_them_craving_stone"), 102, 124, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_stone_leaving_them"), 102, 133, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_open_to_eating_the"), 102, 142, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_silverfish.label_ore_out_of_rock_for_you"), 102, 151, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// This is an 18 by 10 button at f_97735_ - 39, f_97736_ + 151, within the strip the
		// background overhangs on the left. Its 18 by 20 texture stacks two frames, and the value
		// 10 is the row offset to the second.
		super.m_7856_();
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGSilverfishButtonMessage(0, x, y, z));
					PGSilverfishButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Because this key never changes, each m_7856_ call swaps in the newest button instead of
		// growing the map.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
	}
}

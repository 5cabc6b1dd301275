/*
 * Shows a read-only text page: a 292 by 180 background image, 31 translated lines in two columns,
 * and one left-arrow image button. The constructor copies the world, position and player from the
 * menu. m_7856_ builds the button, stores it in the menu's shared guistate map and adds it to the
 * screen. A click reports button id 0 with x, y, z both to the server and to the local handler.
 * Each frame, m_88315_ calls m_280273_, then the superclass pass, which leads to m_7286_ and
 * m_280003_, and finally m_280072_.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGBasaltmite2ButtonMessage;
import net.mcreator.pcraftrevorn.world.inventory.PGBasaltmite2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PGBasaltmite2Screen extends AbstractContainerScreen<PGBasaltmite2Menu> {
	/**
	 * This is the same map object as PGBasaltmite2Menu.guistate, not a copy. Entries put here can
	 * be read through the menu class and outlive this screen until the same key is overwritten.
	 */
	private final static HashMap<String, Object> guistate = PGBasaltmite2Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is passed unchanged in every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;

	public PGBasaltmite2Screen(PGBasaltmite2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background in m_7286_ starts at f_97735_ - 60 and f_97736_ - 7. Against 176 by 166,
		// the 292 by 180 image overhangs 60 pixels on the left, 292 - 60 - 176 = 56 on the right,
		// and 7 above and below.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs first so the superclass draws over it, and m_280072_ runs
		// last so whatever it draws lands on top of the page.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so a tint left by earlier drawing does not
		// colour the page. Blending is enabled so the texture's alpha is respected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 292 by 180 texture at one-to-one scale, since the drawn size equals the
		// texture size.
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		// Blending is switched off again so later drawing is not blended by accident.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the call below runs and true is returned, so the
		// superclass never receives this key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key keeps the superclass behaviour.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Left column at x -43. Rows are 9 pixels apart from 7 to 142, with the 52 row left empty
		// (43 jumps to 61) to separate two paragraphs. All lines share the same colour value and
		// pass false as the last argument, so moving or recolouring one line means editing each
		// call.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_despite_their_ravenous"), -43, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_do_not_hunt_humans"), -43, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_though_they_dont"), -43, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_like_them_entering"), -43, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_their_personal_space"), -43, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_you_should_be_able"), -43, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_make_yourself_appear"), -43, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_as_less_of_a_threat_by"), -43, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_sneaking_which_will"), -43, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_let_you_get_a_little_closer"), -43, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_closer_though_still_dont"), -43, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_will_still_have_a_small"), -43, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_small_personal_bubble"), -43, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_they_wont_want_you_to_enter"), -43, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_enter"), -43, 142, -12829636, false);
		// Right column at x 102, using the same 9-pixel rows and the same empty 52 row, but
		// running one row further, to 151.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_shockingly_it_seems_that"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_display_of_submission"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_you_should_be_able1"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_feed_them_nether_ores"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_to_eat_the_rock_around"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_similarly_they_can_be"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_be_fed_ancient_debris"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_and_will_over_time_grow"), 102, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_grow_a_couple_scales"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_in_their_chest_though"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_order_to_remove_a_plate"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_plate_youll_need_to"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_distract_them_with_some"), 102, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_food_block_and_carefully"), 102, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_the_plate_out_with_a"), 102, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_basaltmite_2.label_pickaxe"), 102, 151, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 18 by 10 button at f_97735_ - 39, f_97736_ + 151, left of the 176-wide area but inside
		// the background, which begins at -60. The 18 by 20 texture holds two 10-pixel rows, and
		// the yDiff of 10 selects the lower row for the hovered state.
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ + -39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
			// The same id and position go to the server through the packet and to
			// handleButtonAction on this client, so both sides act on one click.
			PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGBasaltmite2ButtonMessage(0, x, y, z));
			PGBasaltmite2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each run of m_7856_ replaces the previous button stored under this key with the new
		// instance.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
	}
}

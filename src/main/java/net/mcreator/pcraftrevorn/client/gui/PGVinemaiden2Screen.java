/*
 * Shows a second guidebook page about the vinemaiden as a container screen, with a wide background
 * texture, a fixed set of translated text lines and one left-arrow button. The constructor copies
 * world, position and player from the menu, and the button callback sends that position with its
 * message. The button is also stored in the static guistate map shared with PGVinemaiden2Menu,
 * under a string key. Pressing it sends a message with id 0 to the server and runs the same
 * handler on this side.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGVinemaiden2ButtonMessage;
import net.mcreator.pcraftrevorn.world.inventory.PGVinemaiden2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PGVinemaiden2Screen extends AbstractContainerScreen<PGVinemaiden2Menu> {
	/**
	 * Holds the same map object as PGVinemaiden2Menu.guistate, not a copy, so entries written here
	 * can be read through the menu class as well.
	 */
	private final static HashMap<String, Object> guistate = PGVinemaiden2Menu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Assigned in m_7856_. A later call replaces both this field and its guistate entry.
	 */
	ImageButton imagebutton_pred_guidebook_arrow_left;

	public PGVinemaiden2Screen(PGVinemaiden2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The values 176 and 166 stored here differ from the 292 by 180 texture drawn in m_7286_,
		// which is offset by -60 and -7 from f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering: m_280273_ draws first, the superclass output goes on
		// top of it, and m_280072_ draws last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to white at full alpha so the texture keeps its own colours, then turns
		// on standard alpha blending for its transparent pixels.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		// Blending is switched off again so that later draws are not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_91074_ of f_96541_, and returning
		// true stops further handling. Every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The left column sits at x -43 with rows 9 apart, from 7 to 70. Row 79 is skipped to
		// leave a blank line, and the text resumes from 88 to 124. Every line uses the same colour
		// constant and passes false as the last argument.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_despite_their_ravenous"), -43, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_appetite_it_seems_they"), -43, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_they_can_be_tamed"), -43, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_human_from_my_travels"), -43, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_a_meal_they_can_be"), -43, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_intoxicated_with_the"), -43, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_fumes_of_fermented"), -43, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_glowberries"), -43, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_somehow_they_are"), -43, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_docile_in_this_state_and_can"), -43, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_and_can_be_gifted_a"), -43, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_gold_empowered_bonemeal"), -43, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_bonemeal"), -43, 124, -12829636, false);
		// The right column at x 102 holds only four lines, from 7 to 34.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_shockingly_it_seems_that"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_seems_they_will_become"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_docile_to_you_even"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden_2.label_following_you_around"), 102, 34, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton is 18 by 10, placed 39 left of f_97735_ and 151 below f_97736_. Its 18
		// by 20 texture holds two frames, and the offset of 10 makes the hovered state use the
		// lower frame.
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// Id 0 identifies this arrow. The message goes to the server, and
					// handleButtonAction also runs locally with the same id and position, so both
					// sides handle the press.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGVinemaiden2ButtonMessage(0, x, y, z));
					PGVinemaiden2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is put in the shared map before being added as a widget. HashMap.put replaces
		// any button stored under this key by an earlier m_7856_ call.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
	}
}

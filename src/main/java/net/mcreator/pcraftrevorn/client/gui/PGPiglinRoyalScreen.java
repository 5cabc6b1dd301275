/*
 * Draws the guidebook page for the piglin royal. The page has a background texture, a heading, two
 * blocks of translated text, a back-arrow button and, when ReturnPageProcedure returns a living
 * entity, a smaller model of it that follows the mouse. The constructor takes the world, player
 * and x, y, z from PGPiglinRoyalMenu, which the per-frame procedure call and the button click then
 * reuse. Pressing the arrow sends a PGPiglinRoyalButtonMessage with id 0 to the server and runs
 * its handleButtonAction locally.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGPiglinRoyalButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGPiglinRoyalMenu;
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

public class PGPiglinRoyalScreen extends AbstractContainerScreen<PGPiglinRoyalMenu> {
	/**
	 * Points at PGPiglinRoyalMenu's static map, so this screen and the menu class share the same
	 * entries.
	 */
	private final static HashMap<String, Object> guistate = PGPiglinRoyalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;

	/**
	 * Keeps the menu's world, player and x, y, z for later use, and sets the two fields to 176 and
	 * 166 after super so those values stand.
	 */
	public PGPiglinRoyalScreen(PGPiglinRoyalMenu container, Inventory inventory, Component text) {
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
		// Runs before everything else here, so the rest is drawn over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Only a LivingEntity result is drawn. The feet are at origin +16, +126 with scale 30,
		// smaller than the knight page's 60. The look anchor at y +77 is 49 pixels above the feet.
		// With the mouse 40 pixels above y +77, the pitch ratio is 1 and the pitch is atan(1),
		// about 0.785 radians.
		if (ReturnPageProcedure.execute(world,entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 126, 30,
					0.0f + (float) Math.atan((this.f_97735_ + 16 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 77 - mouseY) / 40.0),
					livingEntity);
		// Comes after the model drawing in this method.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Plain white color at full alpha with default blending for the texture, and blending is
		// turned off right after so it does not carry over.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 292 by 180 texture is drawn at 1:1 from -60, -7, covering -60 to +232 horizontally
		// from the origin, which includes the arrow at -39.
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180,
				292, 180);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every key except 256 goes to the parent handler, and its result is returned.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The heading sits at x -17, shorter than on the other pages. Body lines at x 102 run 9
		// pixels apart: 7 to 43, a blank row at 52, then 61 to 97. Each line uses the same color
		// value and false as the last argument.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_zombie"), -17, 3, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_these_gluttonous"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_most_things_that_enter"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_their_castle_end_up_as_fatr"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_royal_fat"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_it_is_likely_that_they"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_respect_signs_of_might"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_strength_but_it_is"), 102, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_unknown_what_might_be"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal.label_such_a_sign_of_strength"), 102, 97, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An 18 by 10 arrow at origin -39, +151. The 18 by 20 texture holds two stacked frames,
		// and the 10 offset picks the lower one on hover.
		this.imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ + -39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// Id 0 with x, y, z is sent to the server, then the handler is called directly
					// here with the player and the same values.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGPiglinRoyalButtonMessage(0, x, y, z));
					PGPiglinRoyalButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Because the key is fixed, the new button overwrites the previous entry in the shared
		// static map each time this runs.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", this.imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(this.imagebutton_pred_guidebook_arrow_left);
	}
}

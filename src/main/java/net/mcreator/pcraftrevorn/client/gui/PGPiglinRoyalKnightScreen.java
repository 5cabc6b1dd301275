/*
 * Draws the guidebook page for the piglin royal knight, using the same layout as the other guide
 * pages. The page has a background texture, a heading, two blocks of translated text, a back-arrow
 * button and, when ReturnPageProcedure yields a living entity, that entity's model facing the
 * mouse. The world, player and x, y, z are taken from PGPiglinRoyalKnightMenu at construction and
 * reused on every frame and on each click. The button click sends a
 * PGPiglinRoyalKnightButtonMessage with id 0 to the server and calls its handleButtonAction
 * locally.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGPiglinRoyalKnightButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGPiglinRoyalKnightMenu;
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

public class PGPiglinRoyalKnightScreen extends AbstractContainerScreen<PGPiglinRoyalKnightMenu> {
	/**
	 * Holds a reference to PGPiglinRoyalKnightMenu's static map, so a button stored here can be
	 * read through the menu class as well.
	 */
	private final static HashMap<String, Object> guistate = PGPiglinRoyalKnightMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;

	/**
	 * Copies what ReturnPageProcedure and the button message need from the container, then sets
	 * the two size-like fields to 176 and 166 after super.
	 */
	public PGPiglinRoyalKnightScreen(PGPiglinRoyalKnightMenu container, Inventory inventory, Component text) {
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
		// Drawn first, so super's output, the model and the final call all end up on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Only a LivingEntity result is drawn, and null fails the test. The look anchor at +103 is
		// 49 pixels above the feet at +152. Scale 60 draws the model larger than on the gilded
		// basaltmite page.
		if (ReturnPageProcedure.execute(world,entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 60,
					0.0f + (float) Math.atan((this.f_97735_ + 15 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0),
					livingEntity);
		// Called last so it follows the model in drawing order.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets the color to plain white at full alpha with default blending for the transparent
		// texture, and turns blending off after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the 292 by 180 texture at 1:1, shifted 60 left and 7 up from the origin, so it
		// covers from -60 to +232 horizontally, which includes the button at -39.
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
		// Keys other than 256 are passed to the parent, and its boolean is returned unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The heading sits at x -38. Body lines use x 102 and step 9 pixels: 7 to 52 form the
		// first block, row 61 is left empty, and 70 to 97 form the second block. All lines share
		// one color value and the final argument false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_zombie"), -38, 3, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_of_the_piglin_royal_is"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_instructed_to_deal_with"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_with_any_intruder_unless"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_unless_they_have_some"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_sign_of_royal_might"), 102, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_perhaps_there_is_a_way"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_to_get_a_royal_to"), 102, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_you_your_very_own_guard"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_piglin_royal_knight.label_guard"), 102, 97, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An 18 by 10 button at origin -39, +151. Its 18 by 20 texture stacks two frames, and the
		// 10 offset moves to the lower frame on hover.
		this.imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ + -39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// The server gets id 0 plus x, y, z, and the same arguments are then handed to
					// the handler on this side with the player.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGPiglinRoyalKnightButtonMessage(0, x, y, z));
					PGPiglinRoyalKnightButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each run stores the new button under the same key, replacing the old one in the shared
		// static map.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", this.imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(this.imagebutton_pred_guidebook_arrow_left);
	}
}

/*
 * Draws a fixed text page: a 292 by 180 background image, a header and a column of translated
 * lines, a live entity preview and one arrow button. The constructor copies the world, block
 * coordinates and player from the PGRabbitWizardMenu, and later methods read only those copies.
 * Each frame, ReturnPageProcedure is asked again for the entity to preview, which is drawn only if
 * it is a LivingEntity. Pressing the arrow sends button id 0 with the stored coordinates to the
 * server, runs the same handler on the client, and the button is kept in the guistate map shared
 * with the menu class.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGRabbitWizardButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGRabbitWizardMenu;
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

public class PGRabbitWizardScreen extends AbstractContainerScreen<PGRabbitWizardMenu> {
	/**
	 * This is the same map object as PGRabbitWizardMenu.guistate, not a copy, so entries put here
	 * are visible through the menu class; being static, it is shared by every open instance of
	 * this screen.
	 */
	private final static HashMap<String, Object> guistate = PGRabbitWizardMenu.guistate;
	private final Level world;
	/**
	 * These block coordinates are taken from the menu and passed unchanged with every button
	 * press.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;

	public PGRabbitWizardScreen(PGRabbitWizardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes pair with the offsets used below: the background drawn from f_97735_ - 60,
		// f_97736_ - 7 overhangs a 176 by 166 box at that origin by 60 px on the left, 56 px on
		// the right (292 - 60 - 176) and 7 px above and below (180 - 7 - 166).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws first and super next, so the entity preview added
		// afterwards lands on top of both, and m_280072_ is called last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure runs again every frame; a result that is not a LivingEntity, null
		// included, skips the preview. The preview is anchored at f_97735_ + 15, f_97736_ + 152 at
		// scale 60. Its yaw is atan of the mouse's horizontal distance from that anchor over 40: a
		// mouse 40 px to the left gives atan(1), about 0.785 rad, and one straight above gives 0.
		// Pitch is worked out the same way against f_97736_ + 103, 49 px above the anchor.
		if (ReturnPageProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 60, (float) (0 + Math.atan((this.f_97735_ + 15 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This resets the tint to opaque white and turns on blending so that transparent parts of
		// the image blend; blending is switched off right after the draw so that later drawing is
		// not left blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region from 0,0 to 292,180 equals the stated texture size, so the whole image
		// is drawn once at 1:1.
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super never sees that key, while every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The header key sits at x -24, y 3, to the left of the body column.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_zombie"), -24, 3, -12829636, false);
		// Body lines sit at x 102 and step down by 9 px; the two 18 px jumps (25 to 43 and 70 to
		// 88) leave an empty line as a paragraph break. Each translation key is drawn as its own
		// line at a fixed position.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_is_a_village_protector"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_protector"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_if_you_help_keep_her"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_villages_denizens"), 102, 52, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_safe_you_can_slowly_earn"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_earn_her_trust"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_once_she_trusts_you"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_you_can_fully_recruit_her"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_her_with_the_gift_of_a"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_a_golden_carrot_which"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_which_can_also_be"), 102, 124, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_used_to_keep_her"), 102, 133, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_rabbit_wizard.label_healthy"), 102, 142, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs before the button is built, and the button's position is read from f_97735_
		// and f_97736_ after it returns; every call makes a new button.
		super.m_7856_();
		// This is an 18 by 10 button at f_97735_ - 39, inside the 60 px the background overhangs
		// on the left. The 18 by 20 texture holds two 18 by 10 frames, and the third argument of
		// 10 is the vertical step to the second frame.
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// The packet carries button id 0 and the stored coordinates to the server, and
					// the same handler then runs locally with the client player, so both sides act
					// on the press.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGRabbitWizardButtonMessage(0, x, y, z));
					PGRabbitWizardButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is fixed, so each m_7856_ call replaces the previous button in the shared map
		// instead of adding another.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
	}
}

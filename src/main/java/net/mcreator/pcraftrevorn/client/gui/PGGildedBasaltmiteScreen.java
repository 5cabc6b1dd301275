/*
 * Draws one guidebook page for the gilded basaltmite. The page has a wide background texture, a
 * heading plus a column of translated text lines, and a left-arrow button. When
 * ReturnPageProcedure gives back a living entity, it also draws that entity's model, which turns
 * toward the mouse. The constructor copies the level, the player and x, y, z from
 * PGGildedBasaltmiteMenu, and those values feed both the procedure call on each frame and the
 * button's message. Clicking the arrow sends a PGGildedBasaltmiteButtonMessage with button id 0 to
 * the server and also runs its handleButtonAction on this side.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGGildedBasaltmiteButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGGildedBasaltmiteMenu;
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

public class PGGildedBasaltmiteScreen extends AbstractContainerScreen<PGGildedBasaltmiteMenu> {
	/**
	 * Holds a reference to the menu's static map, not a new one, so anything put here is visible
	 * through PGGildedBasaltmiteMenu.guistate and stays there across screen instances.
	 */
	private final static HashMap<String, Object> guistate = PGGildedBasaltmiteMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pred_guidebook_arrow_left;

	/**
	 * Keeps copies of the menu's world, x, y, z and player, because the drawing code and the
	 * button handler need them after construction.
	 */
	public PGGildedBasaltmiteScreen(PGGildedBasaltmiteMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are set after super with the fixed values 176 and 166, so these are the
		// values in place once construction ends.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called before super and before the model, so everything drawn later in this method is
		// layered over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// ReturnPageProcedure runs again on every frame. Its feet anchor is at origin +15, +152
		// with scale 45. Yaw is atan of the mouse's x offset over 40: with the mouse 40 pixels
		// left of x +15 the ratio is 1 and the yaw is atan(1), about 0.785 radians. Pitch uses y
		// +103 as its anchor.
		if (ReturnPageProcedure.execute(world,entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 45,
					0.0f + (float) Math.atan((this.f_97735_ + 15 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0),
					livingEntity);
		// Runs last, after the model, with the current mouse position.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to plain white at full alpha and turns on default blending for
		// the texture; blending is switched off again right after the draw so later drawing is not
		// affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 292 by 180 texture at 1:1 from offset -60, -7, so it spans x from -60 to
		// +232 relative to f_97735_, which covers the arrow button at -39.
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
		// Every key other than 256 goes to the parent handler, and its result is returned
		// unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The heading sits at x -34, left of the text column. Body lines sit at x 102 in rows 9
		// pixels apart. The rows at 70 and 124 are skipped, which splits the text into three
		// blocks: 7 to 61, 79 to 115, and 133 to 151. Every line uses the same color value and a
		// final argument of false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_zombie"), -34, 3, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_the_basaltmite_has_been"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_been_domesticated"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_the_piglin_royal_and_her"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_its_guards_for_the_purpose"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_purpose_of_extracting"), 102, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_gold_from_ore"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_having_lost_its_fear_of"), 102, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_of_aggression_it_can"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_be_befriended_by_humans"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_with_the_gift_of_a"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_enchanted_golden_apple"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_while_it_wont_follow"), 102, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_you_it_will_allow_you"), 102, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_gilded_basaltmite.label_to_ride_on_it"), 102, 151, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Placed at origin -39, +151 with size 18 by 10. The 18 by 20 texture holds two stacked 18
		// by 10 frames, and the vertical offset of 10 selects the lower one when the button is
		// hovered. The position is fixed from the origin as it is when this method runs.
		this.imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ + -39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// Sends button id 0 and the stored x, y, z to the server, then invokes the
					// same handler directly here with the player and identical arguments.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGGildedBasaltmiteButtonMessage(0, x, y, z));
					PGGildedBasaltmiteButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is fixed, so each run of this method replaces the earlier button stored in the
		// shared map.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", this.imagebutton_pred_guidebook_arrow_left);
		// The same instance goes both into guistate and to m_142416_.
		this.m_142416_(this.imagebutton_pred_guidebook_arrow_left);
	}
}

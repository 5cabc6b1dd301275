/*
 * Shows the vinemaiden guidebook page as a container screen, with a background texture, a title, a
 * column of translated lines, an entity model and left and right arrow buttons. Each frame,
 * ReturnPageProcedure.execute is called with the menu's world and player, and a LivingEntity
 * result is drawn turning toward the mouse. The arrows send ids 0 and 1 with the menu's position
 * to the server and run the same handler locally. Both arrows are also stored in the static
 * guistate map shared with PGVinemaidenMenu.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGVinemaidenButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGVinemaidenMenu;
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

public class PGVinemaidenScreen extends AbstractContainerScreen<PGVinemaidenMenu> {
	/**
	 * Holds the same map object as PGVinemaidenMenu.guistate, not a copy, so both classes see the
	 * same entries.
	 */
	private final static HashMap<String, Object> guistate = PGVinemaidenMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and carried unchanged by both arrow messages.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_pred_guidebook_arrow_left;
	ImageButton imagebutton_pred_guidebook_arrow_right;

	public PGVinemaidenScreen(PGVinemaidenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// world and entity are the arguments ReturnPageProcedure.execute receives on every frame
		// in m_88315_.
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
		// The draw order sets the layering: m_280273_ first, then the superclass output, then the
		// entity model, and m_280072_ last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// If the procedure result is null or not a LivingEntity, the instanceof test fails and no
		// model is drawn, while the rest of the frame still renders. The model is anchored at
		// f_97735_+15, f_97736_+152 with scale 45. Each angle is atan(offset/40), measured
		// horizontally from x f_97735_+15 and vertically from y f_97736_+103. For example, a mouse
		// 40 px left of the anchor gives atan(1) ≈ 0.785, and a mouse directly on the anchor
		// column gives 0.
		if (ReturnPageProcedure.execute(world, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 45, (float) (0 + Math.atan(((this.f_97735_ + 15) - mouseX) / 40.0)), (float) Math.atan(((this.f_97736_ + 103) - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so the texture shows its own colours, and enables
		// standard alpha blending for its transparent areas.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		// Turns blending back off so later draws are unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ of f_96541_ and returns true. Other keys fall
		// through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits alone at (-12, 3). The text column at x 102 steps 9 per row from 7 to 70,
		// skips 79 to leave a blank line, then runs from 88 to 151.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_zombie"), -12, 3, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_the_zombie_is_about"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_around_places_of_abundant"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_life_the_vinemaiden_is_an"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_is_an_ambush_hunter_that"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_buries_itself_in_the_ground"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_ground_to_reveal_only_the"), 102, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_the_plant_on_their_head"), 102, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_head"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_when_a_suitable_meal"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_draws_close_they_reveal"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_reveal_themselves_and"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_attack_they_are_swift_and"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_deceptively_fast_and"), 102, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_can_gulp_down_their"), 102, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_target_without_much_trouble"), 102, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_vinemaiden.label_trouble"), 102, 151, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The left arrow is 18 by 10, at 39 left of f_97735_ and 151 below f_97736_. Its 18 by 20
		// texture holds two frames, and the offset of 10 selects the lower frame while the button
		// is hovered.
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// Id 0 marks the left arrow. The same id and position go to the server and to
					// the local handleButtonAction call.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGVinemaidenButtonMessage(0, x, y, z));
					PGVinemaidenButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each key in the shared map holds one button. A repeated m_7856_ call overwrites the
		// entry rather than adding another.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
		// Mirrors the left arrow at 195 right of f_97735_, on the same row, with the same size and
		// frame layout.
		imagebutton_pred_guidebook_arrow_right = new ImageButton(this.f_97735_ + 195, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_right.png"), 18, 20, e -> {
					// Id 1 tells the right arrow apart from the left one, both in the message and
					// in the local handler.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGVinemaidenButtonMessage(1, x, y, z));
					PGVinemaidenButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		// Stored under its own key, so both arrows stay reachable in the map at once.
		guistate.put("button:imagebutton_pred_guidebook_arrow_right", imagebutton_pred_guidebook_arrow_right);
		this.m_142416_(imagebutton_pred_guidebook_arrow_right);
	}
}

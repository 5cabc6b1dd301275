/*
 * Shows the zombie guidebook page as a container screen, with a background texture, a title, a
 * column of translated lines, an entity model and one left-arrow button. The constructor copies
 * world, position and player from PGZombieMenu. Each frame, ReturnPageProcedure.execute is called
 * with the world and player, and a LivingEntity result is drawn facing the mouse. The button sends
 * id 0 with the position to the server, runs the same handler locally, and is stored in the static
 * guistate map shared with the menu.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PGZombieButtonMessage;
import net.mcreator.pcraftrevorn.procedures.ReturnPageProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PGZombieMenu;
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

public class PGZombieScreen extends AbstractContainerScreen<PGZombieMenu> {
	/**
	 * Holds the same map object as PGZombieMenu.guistate, so entries written here are seen through
	 * the menu class.
	 */
	private final static HashMap<String, Object> guistate = PGZombieMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and sent unchanged with the button message.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_pred_guidebook_arrow_left;

	public PGZombieScreen(PGZombieMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The values 176 and 166 are smaller than the 292 by 180 texture that m_7286_ draws at an
		// offset of -60 and -7.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ draws first, the superclass output and then the entity model go on top, and
		// m_280072_ draws last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// A null or non-living result fails the instanceof test and skips only the model. The
		// model is anchored at f_97735_+15, f_97736_+152 with scale 60, larger than the 45 used on
		// the vinemaiden page. The angles are atan(offset/40) from x f_97735_+15 and y
		// f_97736_+103. For example, a mouse 80 px above y f_97736_+103 gives atan(2) ≈ 1.107.
		if (ReturnPageProcedure.execute(world, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 15, this.f_97736_ + 152, 60, (float) (0 + Math.atan(((this.f_97735_ + 15) - mouseX) / 40.0)), (float) Math.atan(((this.f_97736_ + 103) - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables standard blending so the texture's
		// transparent pixels blend over what lies behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0, 292, 180, 292, 180);
		// Turns blending off so later draws are not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ of f_96541_ and consumes the event. Any other key
		// is passed to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at (-3, 3). The text column at x 102 steps 9 per row from 7 to 52, skips
		// 61 for a blank line, then runs from 70 to 124.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_zombie"), -3, 3, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_this_ravenous_type_of"), 102, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_zombie_has_forgone_the"), 102, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_the_typical_chase_for_brains"), 102, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_brains_instead_deciding"), 102, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_devour_their_meals"), 102, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_whole_instead"), 102, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_their_stomachs_certainly"), 102, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_certainly_be_lethal_so"), 102, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_so_keep_your_distance"), 102, 88, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_and_ensure_they_cant"), 102, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_get_their_hands_on_any"), 102, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_any_villagers_you_care_for"), 102, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.pcraftrevorn.pg_zombie.label_you_care_about"), 102, 124, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 18 by 10, at 39 left of f_97735_ and 151 below f_97736_. Its 18 by 20
		// texture stacks two frames, and the offset of 10 picks the lower one on hover.
		imagebutton_pred_guidebook_arrow_left = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 151, 18, 10, 0, 0, 10,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_pred_guidebook_arrow_left.png"), 18, 20, e -> {
					// Id 0 and the menu position go to the server, and handleButtonAction runs
					// locally with the same values.
					PcraftrevornMod.PACKET_HANDLER.sendToServer(new PGZombieButtonMessage(0, x, y, z));
					PGZombieButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces any button stored under this key by an earlier m_7856_ call, so
		// only the current instance is held.
		guistate.put("button:imagebutton_pred_guidebook_arrow_left", imagebutton_pred_guidebook_arrow_left);
		this.m_142416_(imagebutton_pred_guidebook_arrow_left);
	}
}

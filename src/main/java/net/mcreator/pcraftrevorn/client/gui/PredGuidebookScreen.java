/*
 * Client screen for a guidebook menu that shows nine creature entries as image buttons over a wide
 * background texture. Two procedures per entry decide what appears. The T procedure gates both
 * drawing and clicking of the button. The F procedure draws a gb_unknown placeholder in the same
 * 20x20 slot. Clicking a visible button sends a PredGuidebookButtonMessage with that entry's index
 * and the menu's x, y, z to the server, and also runs the same handler locally. Buttons are built
 * in init and stored in the menu's shared static guistate map.
 */
package net.mcreator.pcraftrevorn.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.network.PredGuidebookButtonMessage;
import net.mcreator.pcraftrevorn.procedures.PRBasaltmiteFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRBasaltmiteTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRGilBasaltmiteFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRGilBasaltmiteTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRPRFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRPRKFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRPRKTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRPRTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRRabbitFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRRabbitTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRScarecrowFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRScarecrowTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRSilverfishFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRSilverfishTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRVinemaidenFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRVinemaidenTProcedure;
import net.mcreator.pcraftrevorn.procedures.PRZombieFProcedure;
import net.mcreator.pcraftrevorn.procedures.PRZombieTProcedure;
import net.mcreator.pcraftrevorn.world.inventory.PredGuidebookMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PredGuidebookScreen extends AbstractContainerScreen<PredGuidebookMenu> {
	/**
	 * Static map shared with PredGuidebookMenu, so every screen instance writes into the same map;
	 * init puts each button under a "button:"-prefixed key, replacing whatever an earlier screen
	 * stored there.
	 */
	private final static HashMap<String, Object> guistate = PredGuidebookMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu in the constructor and passed unchanged into every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	/**
	 * The player given to every gating procedure and to the local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Reassigned on every init, so these always hold the buttons of the latest layout.
	 */
	ImageButton imagebutton_gb_zombie_off;
	ImageButton imagebutton_gb_vinemaiden_off;
	ImageButton imagebutton_gb_silverfish_off;
	ImageButton imagebutton_gb_basaltmite_off;
	ImageButton imagebutton_gb_prk_off;
	ImageButton imagebutton_gb_pr_off;
	ImageButton imagebutton_gb_rabbit_off;
	ImageButton imagebutton_gb_gilded_basaltmite_off;
	ImageButton imagebutton_gb_scarecrow_off;

	public PredGuidebookScreen(PredGuidebookMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The logical panel is 176x166, so leftPos and topPos are centred on this size; the wider
		// background is placed by offsets from them instead.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop goes first, then super draws the background, widgets and
		// slots, and tooltips are drawn last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left by earlier drawing and turns on blending so transparent texture
		// pixels show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 292x180 texture at leftPos-60, topPos-7, so it reaches 60 pixels left of
		// the 176-wide panel and 292-60-176 = 56 pixels right of it.
		guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/pred_guidegook_gui.png"), this.f_97735_ - 60, this.f_97736_ - 7, 0, 0,
				292, 180, 292, 180);
		// Each F check draws the placeholder at exactly the matching button's coordinates from
		// init; the first row is at topPos+7 with slots 27 apart (-39, -12, 15, 42, then 105 to
		// 186), and scarecrow starts a second row 27 lower.
		if (PRZombieFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ - 39, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRVinemaidenFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ - 12, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRSilverfishFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ + 15, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRRabbitFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ + 42, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRBasaltmiteFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ + 105, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRGilBasaltmiteFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ + 132, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRPRKFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ + 159, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRPRFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ + 186, this.f_97736_ + 7, 0, 0, 20, 20,
					20, 20);
		if (PRScarecrowFProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png"), this.f_97735_ - 39, this.f_97736_ + 34, 0, 0, 20, 20,
					20, 20);
		// Turns blending back off so the state does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; it closes the player's container directly and returns
		// true so default key handling is skipped, while every other key falls through to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty body, so no title or inventory label text is drawn over the background.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below reads.
		super.m_7856_();
		// 20x20 button with texture origin (0,0) and a hover offset of 20 in a 20x40 atlas, so the
		// normal state samples v=0 and the hovered state v=20.
		imagebutton_gb_zombie_off = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_zombie_off.png"), 20, 40, e -> {
					// The click handler re-checks the T procedure because the overridden render
					// only hides the button; a hidden button still receives clicks, and this check
					// turns them into no-ops.
					if (PRZombieTProcedure.execute(entity)) {
						// The index identifies the entry to the message handler; indices follow
						// creation order, not screen position, so zombie is 0 and scarecrow is 8.
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(0, x, y, z));
						// Runs the same action on the client right after the packet is queued for
						// the server.
						PredGuidebookButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Evaluated every frame, so the button appears or vanishes as soon as the
				// procedure's result changes.
				if (PRZombieTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// Stored in the shared map under this key, overwriting the entry from any previous init.
		guistate.put("button:imagebutton_gb_zombie_off", imagebutton_gb_zombie_off);
		// Registered as a renderable widget, so it receives both rendering and mouse input.
		this.m_142416_(imagebutton_gb_zombie_off);
		imagebutton_gb_vinemaiden_off = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_vinemaiden_off.png"), 20, 40, e -> {
					if (PRVinemaidenTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(1, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRVinemaidenTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gb_vinemaiden_off", imagebutton_gb_vinemaiden_off);
		this.m_142416_(imagebutton_gb_vinemaiden_off);
		imagebutton_gb_silverfish_off = new ImageButton(this.f_97735_ + 15, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_silverfish_off.png"), 20, 40, e -> {
					if (PRSilverfishTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(2, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRSilverfishTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gb_silverfish_off", imagebutton_gb_silverfish_off);
		this.m_142416_(imagebutton_gb_silverfish_off);
		// Basaltmite is the first slot after the gap between x offsets 42 and 105, yet it takes
		// index 3 because it is created fourth.
		imagebutton_gb_basaltmite_off = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_basaltmite_off.png"), 20, 40, e -> {
					if (PRBasaltmiteTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(3, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRBasaltmiteTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gb_basaltmite_off", imagebutton_gb_basaltmite_off);
		this.m_142416_(imagebutton_gb_basaltmite_off);
		// prk and pr are created before rabbit, which is why they take indices 4 and 5 although
		// they sit further right than rabbit.
		imagebutton_gb_prk_off = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_prk_off.png"), 20, 40, e -> {
					if (PRPRKTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(4, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRPRKTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gb_prk_off", imagebutton_gb_prk_off);
		this.m_142416_(imagebutton_gb_prk_off);
		imagebutton_gb_pr_off = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_pr_off.png"), 20, 40, e -> {
					if (PRPRTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(5, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRPRTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gb_pr_off", imagebutton_gb_pr_off);
		this.m_142416_(imagebutton_gb_pr_off);
		// Rabbit sits at offset 42 in the first row but is created seventh, so it sends index 6.
		imagebutton_gb_rabbit_off = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_rabbit_off.png"), 20, 40, e -> {
					if (PRRabbitTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(6, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRRabbitTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gb_rabbit_off", imagebutton_gb_rabbit_off);
		this.m_142416_(imagebutton_gb_rabbit_off);
		imagebutton_gb_gilded_basaltmite_off = new ImageButton(this.f_97735_ + 132, this.f_97736_ + 7, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_gilded_basaltmite_off.png"), 20, 40, e -> {
					if (PRGilBasaltmiteTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(7, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRGilBasaltmiteTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gb_gilded_basaltmite_off", imagebutton_gb_gilded_basaltmite_off);
		this.m_142416_(imagebutton_gb_gilded_basaltmite_off);
		// Scarecrow is the only entry on the second row, 27 pixels below the first at the same
		// left offset as zombie, and takes the last index, 8.
		imagebutton_gb_scarecrow_off = new ImageButton(this.f_97735_ - 39, this.f_97736_ + 34, 20, 20, 0, 0, 20,
				new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_scarecrow_off.png"), 20, 40, e -> {
					if (PRScarecrowTProcedure.execute(entity)) {
						PcraftrevornMod.PACKET_HANDLER.sendToServer(new PredGuidebookButtonMessage(8, x, y, z));
						PredGuidebookButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (PRScarecrowTProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// Last entry stored; after this, guistate holds all nine buttons of this screen.
		guistate.put("button:imagebutton_gb_scarecrow_off", imagebutton_gb_scarecrow_off);
		this.m_142416_(imagebutton_gb_scarecrow_off);
	}
}

/*
 * Draws the digestion HUD every frame for the client player only. Each image has its own procedure
 * that decides whether it shows, so which progress layer and which arrow state appear is settled
 * entirely by those procedures, and this handler only places them. Images that share a position
 * are drawn in source order, so when two procedures for one spot return true the later image
 * covers the earlier. Blending is switched on for the whole pass and switched off again at the
 * end.
 */
package net.mcreator.pcraftrevorn.client.screens;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.api.distmarker.Dist;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.Minecraft;

import net.mcreator.pcraftrevorn.procedures.A1Procedure;
import net.mcreator.pcraftrevorn.procedures.A10Procedure;
import net.mcreator.pcraftrevorn.procedures.A11Procedure;
import net.mcreator.pcraftrevorn.procedures.A12Procedure;
import net.mcreator.pcraftrevorn.procedures.A13Procedure;
import net.mcreator.pcraftrevorn.procedures.A14Procedure;
import net.mcreator.pcraftrevorn.procedures.A15Procedure;
import net.mcreator.pcraftrevorn.procedures.A16Procedure;
import net.mcreator.pcraftrevorn.procedures.A17Procedure;
import net.mcreator.pcraftrevorn.procedures.A18Procedure;
import net.mcreator.pcraftrevorn.procedures.A19Procedure;
import net.mcreator.pcraftrevorn.procedures.A100Procedure;
import net.mcreator.pcraftrevorn.procedures.UpCorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.UpIdleProcedure;
import net.mcreator.pcraftrevorn.procedures.UpIncorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.UpOffProcedure;
import net.mcreator.pcraftrevorn.procedures.DownCorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.DownIdleProcedure;
import net.mcreator.pcraftrevorn.procedures.DownIncorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.DownOffProcedure;
import net.mcreator.pcraftrevorn.procedures.LeftCorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.LeftIdleProcedure;
import net.mcreator.pcraftrevorn.procedures.LeftIncorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.LeftOffProcedure;
import net.mcreator.pcraftrevorn.procedures.RightCorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.RightIdleProcedure;
import net.mcreator.pcraftrevorn.procedures.RightIncorrectProcedure;
import net.mcreator.pcraftrevorn.procedures.RightOffProcedure;
import net.mcreator.pcraftrevorn.procedures.DProgressProcedure;
import net.mcreator.pcraftrevorn.procedures.UUIDProcedure;

import com.mojang.blaze3d.systems.RenderSystem;

/**
 * The swallowed player's HUD. A swallowed player is in spectator mode and struggles with the arrow
 * keys while no screen is open, so this is drawn over the game rather than as a screen: the
 * digestion progress bar (one layer per step the A procedures pass), the four struggle arrows
 * (each in the state its Correct/Idle/Incorrect/Off procedure gives) and two lines of text.
 * Every value is read from the client player's copy of the player variables.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class DigestionHudOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		GuiGraphics guiGraphics = event.getGuiGraphics();
		// Every position is an offset from the horizontal centre and the bottom edge of the scaled
		// GUI, so the layout stays anchored above the hotbar at any window size or GUI scale.
		int w = guiGraphics.guiWidth();
		int h = guiGraphics.guiHeight();
		// There is no client player on the title screen or while a world loads; returning then
		// keeps the procedures from being called with a null entity.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		// The level is only passed to the A procedures; the arrow and text procedures read the
		// player alone.
		Level world = entity.m_9236_();
		// Resets the colour multiplier to opaque white so a tint left by earlier drawing does not
		// carry into these images.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets the transparent pixels in the PNGs show the game underneath instead of
		// drawing as solid.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Progress bar: the layers share one place above the hotbar, each drawn over the last.
		if (A1Procedure.execute(world, entity)) {
			// The bar is 128 by 8, and its left edge at w / 2 - 64 centres it: with w = 427,
			// integer division gives 213 - 64 = 149, so it spans 149 to 276. Its top is 72 above
			// the bottom edge, so it covers h - 72 to h - 64.
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_1.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A10Procedure.execute(world, entity)) {
			// A10 is checked after A1 and before A11, so the layers stack in this listed order
			// rather than by the numbers in their names.
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_10.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A11Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_11.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A12Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_12.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A13Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_13.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A14Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_14.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A15Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_15.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A16Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_16.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A17Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_17.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A18Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_18.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A19Procedure.execute(world, entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_19.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		if (A100Procedure.execute(world, entity)) {
			// A100 is drawn last, so when its procedure returns true it covers every other layer.
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/a_100.png"), w / 2 - 64, h - 72, 0, 0, 128, 8, 128, 8);
		}
		// Struggle arrows: a cross right of the bar, one 16x16 image per arrow in its current state.
		if (UpCorrectProcedure.execute(entity)) {
			// Arrow cells are 16 square and 18 apart. Up is at h - 78, left and right at h - 60,
			// down at h - 42; left at w / 2 + 82 and right at w / 2 + 118 sit 18 either side of
			// the up-down column at w / 2 + 100, which leaves a 2 pixel gap around the empty
			// centre cell.
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/up_correct.png"), w / 2 + 100, h - 78, 0, 0, 16, 16, 16, 16);
		}
		if (UpIdleProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/up_idle.png"), w / 2 + 100, h - 78, 0, 0, 16, 16, 16, 16);
		}
		if (UpIncorrectProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/up_incorrect.png"), w / 2 + 100, h - 78, 0, 0, 16, 16, 16, 16);
		}
		if (UpOffProcedure.execute(entity)) {
			// All four states of one arrow share a cell and are drawn in the order Correct, Idle,
			// Incorrect, Off, so if more than one procedure is true the last true one in that
			// order is the one seen.
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/up_off.png"), w / 2 + 100, h - 78, 0, 0, 16, 16, 16, 16);
		}
		if (DownCorrectProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/down_correct.png"), w / 2 + 100, h - 42, 0, 0, 16, 16, 16, 16);
		}
		if (DownIdleProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/down_idle.png"), w / 2 + 100, h - 42, 0, 0, 16, 16, 16, 16);
		}
		if (DownIncorrectProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/down_incorrect.png"), w / 2 + 100, h - 42, 0, 0, 16, 16, 16, 16);
		}
		if (DownOffProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/down_off.png"), w / 2 + 100, h - 42, 0, 0, 16, 16, 16, 16);
		}
		if (LeftCorrectProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/left_correct.png"), w / 2 + 82, h - 60, 0, 0, 16, 16, 16, 16);
		}
		if (LeftIdleProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/left_idle.png"), w / 2 + 82, h - 60, 0, 0, 16, 16, 16, 16);
		}
		if (LeftIncorrectProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/left_incorrect.png"), w / 2 + 82, h - 60, 0, 0, 16, 16, 16, 16);
		}
		if (LeftOffProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/left_off.png"), w / 2 + 82, h - 60, 0, 0, 16, 16, 16, 16);
		}
		if (RightCorrectProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/right_correct.png"), w / 2 + 118, h - 60, 0, 0, 16, 16, 16, 16);
		}
		if (RightIdleProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/right_idle.png"), w / 2 + 118, h - 60, 0, 0, 16, 16, 16, 16);
		}
		if (RightIncorrectProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/right_incorrect.png"), w / 2 + 118, h - 60, 0, 0, 16, 16, 16, 16);
		}
		if (RightOffProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("pcraftrevorn:textures/screens/right_off.png"), w / 2 + 118, h - 60, 0, 0, 16, 16, 16, 16);
		}
		// Texts: the progress count under the bar and the pred's UUID above it. Both procedures give
		// "" when the player is not swallowed, and an empty text is not drawn.
		String progress = DProgressProcedure.execute(entity);
		// The progress text starts at h - 62, two pixels below the bar's bottom edge at h - 64,
		// and shares the bar's left edge.
		if (!progress.isEmpty())
			guiGraphics.m_280614_(Minecraft.m_91087_().font, Component.m_237113_(progress), w / 2 - 64, h - 62, -1, false);
		String predUUID = UUIDProcedure.execute(entity);
		// The UUID line is drawn at h - 84, twelve pixels above the bar's top edge, and is also
		// aligned with the bar's left edge.
		if (!predUUID.isEmpty())
			guiGraphics.m_280614_(Minecraft.m_91087_().font, Component.m_237113_(predUUID), w / 2 - 64, h - 84, -1, false);
		// Blending is turned back off so the state set at the start does not leak into whatever
		// renders after this handler.
		RenderSystem.disableBlend();
	}
}

/*
 * Checks the per-player variable capability. The client's key press changes struggle fields, a
 * server sync copies values to the client player, a respawn keeps some fields, and the HUD draws
 * images based on the synced state. Tests set fields on the server player's capability, call
 * syncPlayerVariables, and then read either the client player's copy or the screen images drawn in
 * one rendered frame.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.mcreator.pcraftrevorn.procedures.ReturnMaxTimerProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PlayerVariablesTest {
	private static PcraftrevornModVariables.PlayerVariables vars(Entity entity) {
		// A missing capability gives null here, so the first field access in a test would throw
		// NullPointerException.
		return entity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static List<String> hudImages() {
		GuiGraphics frame = Minecraft.m_91087_().renderFrame();
		// The prefix "pcraftrevorn:textures/screens/" is exactly 30 characters long, and the last
		// four characters of each path are dropped too. What remains is a short name such as "a_1"
		// or "up_idle".
		return frame.images.stream().map(ResourceLocation::toString).filter(path -> path.startsWith("pcraftrevorn:textures/screens/")).map(path -> path.substring(30, path.length() - 4)).toList();
	}

	@Test
	void theUpArrowAnswersOnlyWhileAStruggleIsAsked() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Arrows");
		vars(player).Eaten = true;
		vars(player).syncPlayerVariables(player);
		// The player is swallowed but has no struggle timer, so the key press changes nothing.
		KeyMapping.click(265);
		host.tick();
		assertFalse(vars(player).pressUp);
		vars(player).struggleTimer = 10;
		vars(player).syncPlayerVariables(player);
		// Once the timer is positive, the same press sets pressUp and changes the timer to 3 at
		// once, without any tick.
		KeyMapping.click(265);
		assertTrue(vars(player).pressUp);
		assertEquals(3, vars(player).struggleTimer);
	}

	@Test
	void variablesReachTheClientAndTheKeptOnesSurviveRespawn() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Sync");
		vars(player).book = "TFFFFFFFF";
		vars(player).guidebookPage = 3;
		vars(player).syncPlayerVariables(player);
		assertEquals("TFFFFFFFF", vars(Minecraft.m_91087_().f_91074_).book);
		// After respawn the book string is still there and givenGuidebook is true, and the
		// client's copy still shows the same book.
		ServerPlayer respawned = host.respawn(player);
		assertEquals("TFFFFFFFF", vars(respawned).book);
		assertTrue(vars(respawned).givenGuidebook);
		assertEquals("TFFFFFFFF", vars(Minecraft.m_91087_().f_91074_).book);
	}

	@Test
	void theHudShowsProgressAndArrowsOnlyToASwallowedPlayer() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Hud");
		assertEquals(List.of(), hudImages());
		vars(player).Eaten = true;
		// Progress at 15% of the maximum timer must show the segments a_1 through a_15, but not
		// a_16 or a_100.
		vars(player).digestionProgress = ReturnMaxTimerProcedure.execute(host.level) * 0.15;
		vars(player).struggleTimer = 20;
		vars(player).requireUp = true;
		vars(player).syncPlayerVariables(player);
		List<String> images = hudImages();
		assertTrue(images.containsAll(List.of("a_1", "a_10", "a_11", "a_12", "a_13", "a_14", "a_15", "up_idle")), images.toString());
		assertFalse(images.contains("a_16") || images.contains("a_100") || images.contains("up_correct"), images.toString());
		// Setting pressUp and syncing again changes the up arrow's image to up_correct.
		vars(player).pressUp = true;
		vars(player).syncPlayerVariables(player);
		assertTrue(hudImages().contains("up_correct"));
	}
}

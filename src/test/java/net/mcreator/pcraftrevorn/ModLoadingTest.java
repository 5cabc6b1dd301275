/*
 * Checks that loading registers the mod's items, entities, effects, blocks and attributes, its ten
 * pcraft configs and the Curios feet and talisman slots. Also checks that pcrafttesting messages
 * only a player source and that queueServerWork runs a task once its tick delay has passed.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.CuriosStandIn;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

class ModLoadingTest {
	@Test
	void theModLoadsItsRegistriesConfigsAndCuriosSlots() {
		StandInLoader.load();
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pcraftrevorn:pred_guidebook_item")));
		assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("pcraftrevorn:zombie")));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("pcraftrevorn:softened")));
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pcraftrevorn:glowberry_fermentation_barrel")));
		// Each attribute id is passed as the assertion message, so a failure names the missing
		// one.
		for (String attribute : List.of("size", "tamed_behavior", "counter", "variant", "wg_progress", "wg_stage", "gender", "hunger", "counter_2"))
			assertNotNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("pcraftrevorn", attribute)), attribute);
		// Exactly ten registered configs have names starting with "pcraft ".
		assertEquals(10, ModLoadingContext.get().getConfigs().keySet().stream().filter(name -> name.startsWith("pcraft ")).count());
		assertNotNull(ModLoadingContext.get().getConfig("pcraft specific - zombie.toml"));
		assertTrue(PCraftGeneralConfiguration.GUIDEBOOKONSPAWN.get());
		PCraftGeneralConfiguration.GUIDEBOOKONSPAWN.set(false);
		assertFalse(PCraftGeneralConfiguration.GUIDEBOOKONSPAWN.get());
		assertNotNull(CuriosStandIn.getSlotType("feet"));
		assertNotNull(CuriosStandIn.getSlotType("talisman"));
	}

	@Test
	void pcrafttestingTellsThePlayerAndConsoleRunsTellNobody() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Tester");
		// Run by a player, the command returns 0 and sends that player exactly one message.
		assertEquals(0, host.runCommand(player, "/pcrafttesting"));
		assertEquals(List.of("This command is only for testing purposes and has no function in official releases!"), player.shownMessages.stream().map(Component::getString).toList());
		player.shownMessages.clear();
		// Without a leading slash and with a null source, it still returns 0 and the player
		// receives nothing.
		assertEquals(0, host.runCommand(null, "pcrafttesting"));
		assertTrue(player.shownMessages.isEmpty());
	}

	@Test
	void queuedServerWorkRunsOnItsTick() {
		StandInLoader host = StandInLoader.load();
		AtomicInteger ranAt = new AtomicInteger(-1);
		int start = host.getTicks();
		// The delay-3 task has not run after 2 ticks and has run after the third. Inside it,
		// getTicks() - start reads 2.
		PcraftrevornMod.queueServerWork(3, () -> ranAt.set(host.getTicks() - start));
		host.tick(2);
		assertEquals(-1, ranAt.get());
		host.tick();
		assertEquals(2, ranAt.get());
	}
}

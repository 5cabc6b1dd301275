/*
 * Runs the checkmonth and settestworld commands as a logged-in player and checks their effects.
 * checkmonth compares its argument with the current month and answers on the action bar.
 * settestworld flips the testworld map variable. Turning it on marks existing royal knights with
 * testSpawn and stops them wandering. Turning it off removes a marked knight and leaves an
 * unmarked replacement that WanderCheckProcedure lets wander.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.mcreator.pcraftrevorn.procedures.WanderCheckProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.AABB;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

import java.util.Calendar;

import static org.junit.jupiter.api.Assertions.*;

class ArgumentCommandsTest {
	@Test
	void checkmonthAnswersOnTheActionBar() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Month");
		// Calendar.MONTH counts from 0, so the command's argument uses the same 0-based numbering.
		int month = Calendar.getInstance().get(Calendar.MONTH);
		host.runCommand(player, "checkmonth " + month);
		// month + 1 never matches, not even in December, where it becomes 12.
		host.runCommand(player, "checkmonth " + (month + 1));
		assertEquals(java.util.List.of("True", "False"), player.shownMessages.stream().map(Component::getString).toList());
		// Each of the two replies must have gone to the action bar and not to chat.
		assertEquals(java.util.List.of(true, true), player.shownOnActionBar);
	}

	@Test
	void settestworldMarksKnightsAndStopsWanderingUntilTurnedOff() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("World");
		Entity knight = PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get().m_262451_(host.level, null, null, BlockPos.m_274561_(5, 64, 5), MobSpawnType.MOB_SUMMONED, false, false);
		host.runCommand(player, "settestworld true");
		host.tick();
		assertTrue(PcraftrevornModVariables.MapVariables.get(Minecraft.m_91087_().level).testworld);
		assertTrue(knight.getPersistentData().m_128471_("testSpawn"));
		// A knight marked testSpawn is refused wandering while the test world is on.
		assertFalse(WanderCheckProcedure.execute(host.level, knight));
		host.runCommand(player, "settestworld false");
		host.tick();
		assertFalse(PcraftrevornModVariables.MapVariables.get(Minecraft.m_91087_().level).testworld);
		// Switching the test world off removes the marked knight itself.
		assertTrue(knight.isRemoved());
		// The search box is 10 blocks wide around the knight's old spot at (5, 64, 5). get(0)
		// throws if no replacement was spawned there.
		Entity replacement = host.level.m_6443_(PiglinRoyalKnightEntity.class, new AABB(0, 54, 0, 10, 74, 10), e -> true).get(0);
		assertFalse(replacement.getPersistentData().m_128471_("testSpawn"));
		assertTrue(WanderCheckProcedure.execute(host.level, replacement));
	}
}

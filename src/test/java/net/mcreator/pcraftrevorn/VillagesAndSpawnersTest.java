/*
 * Tests the mod's world spawning on a fresh StandInLoader host per scenario, with a player logged
 * in first. Villagers around a bell each roll once for a rabbit wizard at the configured
 * SPAWNCHANCE. With SPAWNATBELL on, those rolls wait until a player uses the bell. A hostile
 * wizard inside the village ignores the player while one far away targets them. A piglin royal
 * spawner turns into exactly one piglin royal. Configuration values are set before the village is
 * built, because the rolls happen on the following tick.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalSpawnerEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class VillagesAndSpawnersTest {
	/**
	 * The bell sits here, and village() puts its four villagers 6 blocks off it, so every village
	 * in these tests has the same centre.
	 */
	private static final BlockPos BELL = new BlockPos(0, 64, 0);

	/** A bell with four villagers around it. */
	private static void village(StandInLoader host) {
		host.level.setBlockAndUpdate(BELL, Blocks.BELL.defaultBlockState());
		// The offsets are (dx, dz) pairs of 6 blocks along plus and minus x and z, all at the
		// bell's height; four villagers means four rolls, which is the 4 the tests count.
		for (int[] at : new int[][] {{6, 0}, {-6, 0}, {0, 6}, {0, -6}})
			EntityType.VILLAGER.m_262496_(host.level, BELL.offset(at[0], 0, at[1]), MobSpawnType.MOB_SUMMONED);
	}

	private static List<RabbitWizardEntity> wizards(StandInLoader host) {
		// This scans all entities each time it is called, so tests call it again after every tick
		// instead of keeping the list.
		return host.level.getAllEntities().stream().filter(e -> e instanceof RabbitWizardEntity).map(e -> (RabbitWizardEntity) e).toList();
	}

	@Test
	void eachVillagerOfAVillageRollsSpawnChanceForAWizardOnce() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		// A chance of 100.0 is used as the always-succeeds value, and 0.0 below as never, so the
		// wizard counts are exact and not random.
		PCraftSpecificRabbitConfiguration.SPAWNCHANCE.set(100.0);
		village(host);
		host.tick();
		assertEquals(4, wizards(host).size());
		// Every wizard must already hold both the swallowChance and attitude keys in its
		// persistent data on the tick it appears.
		assertTrue(wizards(host).stream().allMatch(w -> w.getPersistentData().contains("swallowChance") && w.getPersistentData().contains("attitude")));
		// After further ticks the count must still be 4, which shows each villager rolls only once
		// and not on every tick.
		host.tick(20);
		assertEquals(4, wizards(host).size());

		// A new host is loaded so the first village's four wizards do not carry over into the
		// zero-chance check.
		host = StandInLoader.load();
		host.login("Dev");
		PCraftSpecificRabbitConfiguration.SPAWNCHANCE.set(0.0);
		village(host);
		host.tick(20);
		assertEquals(0, wizards(host).size());
	}

	@Test
	void withSpawnAtBellTheRollsWaitForTheBellAndAWizardInTheVillageLeavesPlayersAlone() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		PCraftSpecificRabbitConfiguration.SPAWNATBELL.set(true);
		PCraftSpecificRabbitConfiguration.SPAWNCHANCE.set(100.0);
		village(host);
		// With SPAWNATBELL on, ticking alone spawns no wizard, even at a chance of 100.0.
		host.tick(20);
		assertEquals(0, wizards(host).size());
		// Using the bell block, hit at its centre from above, must set off all four pending rolls
		// within this single call, before any further tick.
		player.f_8941_.useItemOn(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(BELL), Direction.UP, BELL, false));
		assertEquals(4, wizards(host).size());

		// The first bell-spawned wizard counts as inside the village; the second, at (300, 64,
		// 300) and far from the bell, counts as outside.
		RabbitWizardEntity inVillage = wizards(host).get(0);
		RabbitWizardEntity outside = PcraftrevornModEntities.RABBIT_WIZARD.get().m_262496_(host.level, new BlockPos(300, 64, 300), MobSpawnType.MOB_SUMMONED);
		for (RabbitWizardEntity wizard : List.of(inVillage, outside)) {
			// Both wizards get the same attitude of -100, so any difference in targeting can only
			// come from being inside the village or not.
			wizard.getPersistentData().m_128347_("attitude", -100);
			player.m_6021_(wizard.m_20185_() + 3, wizard.m_20186_(), wizard.m_20189_());
			boolean targeted = false;
			// The wizard gets up to 40 ticks to take the player as its target, and the loop stops
			// as soon as it does.
			for (int i = 0; i < 40 && !targeted; i++) {
				host.tick();
				targeted = wizard.getTarget() == player;
			}
			// The expected result is true for the outside wizard and false for inVillage.
			assertEquals(wizard == outside, targeted);
		}
	}

	@Test
	void aPiglinRoyalSpawnerBecomesOnePiglinRoyalAndIsGone() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		PcraftrevornModEntities.PIGLIN_ROYAL_SPAWNER.get().m_262496_(host.level, new BlockPos(10, 64, 10), MobSpawnType.MOB_SUMMONED);
		// A single tick must be enough for the spawner to remove itself and leave its royal
		// behind.
		host.tick();
		assertTrue(host.level.getAllEntities().stream().noneMatch(e -> e instanceof PiglinRoyalSpawnerEntity));
		List<PiglinRoyalEntity> royals = host.level.getAllEntities().stream().filter(e -> e instanceof PiglinRoyalEntity).map(e -> (PiglinRoyalEntity) e).toList();
		assertEquals(1, royals.size());
		// The expected value is 10.5, the centre of block x = 10 where the spawner was placed, so
		// the royal appears on the spawner's own spot.
		assertEquals(10.5, royals.get(0).m_20185_());
		assertTrue(royals.get(0).getPersistentData().contains("swallowChance"));
	}
}

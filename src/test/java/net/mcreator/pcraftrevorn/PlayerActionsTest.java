/*
 * Covers actions a player takes by hand: using spawn eggs on a block, drinking potions, landing a
 * melee hit and running commands. Each test loads its own host and logs in a player. Three helpers
 * prepare the state: zombieWithCounter spawns a zombie with a chosen COUNTER base value, dropped
 * looks for an item drop anywhere in the level, and drink uses a potion until the use ends. The
 * tests then read entity lists, effect instances, targets and drops from the host level.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.init.PcraftrevornModPotions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** What a player does by hand: spawn eggs, drinking potions, melee hits and the /effect and /kill commands. */
class PlayerActionsTest {
	private static ZombieEntity zombieWithCounter(StandInLoader host, int counter) {
		// The zombie always appears at block 3,64,3. Only the COUNTER base value varies, and it
		// decides which drops the tests expect: a nugget at 1 and a diamond at 3.
		ZombieEntity zombie = PcraftrevornModEntities.ZOMBIE.get().m_262496_(host.level, BlockPos.m_274561_(3, 64, 3), MobSpawnType.MOB_SUMMONED);
		zombie.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(counter);
		return zombie;
	}

	private static boolean dropped(StandInLoader host, Item item) {
		// The search covers every drop in the level, including those left by earlier kills in the
		// same test.
		return host.level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == item);
	}

	private static void drink(StandInLoader host, ServerPlayer player, Potion potion) {
		player.m_21008_(InteractionHand.MAIN_HAND, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion));
		player.f_8941_.useItem(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND);
		// The loop ticks until the use ends. If the use never ends, this loop never ends either.
		while (player.isUsingItem())
			host.tick();
		assertEquals(Items.f_42590_, player.m_21205_().m_41720_());
	}

	@Test
	void spawnEggsUsedOnABlockSpawnTheirPredWithItsSpawnRolls() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		// Placing a block below gives the egg a real top face to be used on; the hit points at the
		// centre of that face.
		BlockPos ground = new BlockPos(0, 63, 4);
		host.level.setBlock(ground, Blocks.f_49993_.defaultBlockState(), 3);
		BlockHitResult top = new BlockHitResult(Vec3.atCenterOf(ground), Direction.UP, ground, false);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.ZOMBIE_SPAWN_EGG.get(), 2));
		player.f_8941_.useItemOn(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND, top);
		List<ZombieEntity> zombies = host.level.m_6443_(ZombieEntity.class, player.getBoundingBox().m_82400_(10), e -> true);
		assertEquals(1, zombies.size());
		// The zombie stands centred on the block above the hit face, at 0.5, 64, 4.5.
		assertEquals(new Vec3(0.5, 64, 4.5), zombies.get(0).m_20182_());
		assertFalse(zombies.get(0).getPersistentData().m_128461_("gender").isEmpty());
		// One egg from a stack of two is used.
		assertEquals(1, player.m_21205_().m_41613_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.SILVERFISH_SPAWN_EGG.get()));
		player.f_8941_.useItemOn(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND, top);
		assertEquals(1, host.level.m_6443_(SilverfishEntity.class, player.getBoundingBox().m_82400_(10), e -> true).size());
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void drinkingABrewedPotionGivesItsEffectsAndLeavesAGlassBottle() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		// The first potion comes from the vanilla Potions table, and none of the mod's registered
		// effects may appear after drinking it.
		drink(host, player, Potions.f_43599_);
		for (var effect : PcraftrevornModMobEffects.REGISTRY.getEntries())
			assertFalse(player.m_21023_(effect.get()), effect.getId().toString());
		drink(host, player, PcraftrevornModPotions.STENCH.get());
		// The stench potion gives a duration of exactly 3600 ticks.
		assertEquals(3600, player.m_21124_(PcraftrevornModMobEffects.ROTTEN_STENCH.get()).getDuration());
		drink(host, player, PcraftrevornModPotions.FORTITUDE.get());
		assertTrue(player.m_21023_(PcraftrevornModMobEffects.ACID_RESISTANCE.get()));
	}

	@Test
	void aPlayersMeleeHitKillsForItsDropsAndSendsATamedMaidenAfterTheTarget() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		// A base value of 1000 on this attribute makes every hit in the first part of the test a
		// kill.
		player.m_21051_(Attributes.f_22281_).m_22100_(1000);
		player.attack(zombieWithCounter(host, 1));
		assertTrue(dropped(host, Item.byName(new ResourceLocation("minecraft:iron_nugget"))));
		// The diamond drop is random, so the test makes up to 60 kills and stops at the first
		// diamond.
		for (int i = 0; i < 60 && !dropped(host, Items.f_42415_); i++)
			player.attack(zombieWithCounter(host, 3));
		assertTrue(dropped(host, Items.f_42415_));

		player.m_21051_(Attributes.f_22281_).m_22100_(1);
		VinemaidenEntity maiden = PcraftrevornModEntities.VINEMAIDEN.get().m_262496_(host.level, BlockPos.m_274561_(2, 64, 2), MobSpawnType.MOB_SUMMONED);
		maiden.m_21828_(player);
		// The maiden is set not buried before the hit.
		maiden.getPersistentData().m_128379_("buried", false);
		SilverfishEntity silverfish = PcraftrevornModEntities.SILVERFISH.get().m_262496_(host.level, BlockPos.m_274561_(-2, 64, 2), MobSpawnType.MOB_SUMMONED);
		host.tick();
		player.attack(silverfish);
		assertSame(silverfish, player.getLastHurtMob());
		// One tick after the player hits the silverfish, the tamed maiden has taken it as its
		// target.
		host.tick();
		assertSame(silverfish, maiden.getTarget());
	}

	@Test
	void effectGiveGivesAnEffectAndKillReleasesAFullPredsPrey() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		host.runCommand(player, "/effect give @s pcraftrevorn:warded 30 1");
		MobEffect warded = PcraftrevornModMobEffects.WARDED.get();
		// The command's 30 seconds become 600 ticks, and its amplifier of 1 is kept as given.
		assertEquals(600, player.m_21124_(warded).getDuration());
		assertEquals(1, player.m_21124_(warded).m_19564_());

		ZombieEntity zombie = SwallowingTest.spawnPred(host, PcraftrevornModEntities.ZOMBIE.get(), 1);
		zombie.doHurtTarget(player);
		assertTrue(SwallowingTest.vars(player).Eaten);
		// The command targets the zombie by its token value and is run with a null source.
		host.runCommand(null, "/kill " + zombie.m_20149_());
		assertTrue(zombie.isDeadOrDying());
		SwallowingTest.assertReleased(player, zombie);
	}
}

/*
 * Each kit and booster test summons a piglin royal knight at 3,64,3 and applies a held stack with
 * SwallowingTest.rightClick. Stack counts, texture names and attributes are bundled into lists so
 * one assertion compares several values. The digestion test reuses SwallowingTest.spawnPred and
 * vars to follow a prey through logout and login for two pred types. DIGESTIONGOAL is set to 100
 * first, and the test ends by checking which zombies survive a mushroom fields biome.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

import java.text.DecimalFormat;
import java.util.List;

import static net.mcreator.pcraftrevorn.SwallowingTest.rightClick;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The knight's armour kits, the Metabolism Booster on willing preds, and a prey who logged out during digestion.
 */
class KitsAndToolsTest {
	/**
	 * The cast fails if the knight type creates another class.
	 */
	private static PiglinRoyalKnightEntity knight(StandInLoader host) {
		return (PiglinRoyalKnightEntity) PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get().m_262496_(host.level, BlockPos.m_274561_(3, 64, 3), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void ownersKitsRaiseATamedKnightsArmourAndAStrangersKitDoesNothing() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer owner = host.login("Owner");
		ServerPlayer stranger = host.login("Stranger");
		PiglinRoyalKnightEntity knight = knight(host);
		knight.m_21828_(owner);
		// The texture prefix is the gender string plus VARIANT formatted with pattern ##, so 3.0
		// becomes 3. The armour tier digit 0, 1 or 2 is appended in the checks below.
		String armor = "piglin_royal_knight_" + knight.getPersistentData().m_128461_("gender")
				+ new DecimalFormat("##").format(knight.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) + "_armor";
		double armour = knight.m_21051_(Attributes.f_22284_).m_22115_();
		ItemStack strangers = new ItemStack(PcraftrevornModItems.NETHERITE_PIGLIN_ARMOR_KIT.get());
		// The stranger's kit stays at count 1 and the texture keeps tier 0.
		rightClick(stranger, knight, strangers);
		assertEquals(List.of(1, armor + "0"), List.of(strangers.m_41613_(), knight.getTexture()));
		ItemStack golden = new ItemStack(PcraftrevornModItems.GOLDEN_PIGLIN_ARMOR_KIT.get());
		rightClick(owner, knight, golden);
		assertEquals(List.of(0, armor + "1"), List.of(golden.m_41613_(), knight.getTexture()));
		ItemStack netherite = new ItemStack(PcraftrevornModItems.NETHERITE_PIGLIN_ARMOR_KIT.get());
		rightClick(owner, knight, netherite);
		assertEquals(List.of(0, armor + "2"), List.of(netherite.m_41613_(), knight.getTexture()));
		// Going from tier 0 to tier 2 adds 3 to f_22284_ in total.
		assertEquals(armour + 3, knight.m_21051_(Attributes.f_22284_).m_22115_());
		assertEquals(0, knight.m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_(), "a kit used up does not cycle the behaviour");
		// A kit no better than the worn armour is kept.
		ItemStack again = new ItemStack(PcraftrevornModItems.GOLDEN_PIGLIN_ARMOR_KIT.get());
		rightClick(owner, knight, again);
		assertEquals(List.of(1, armor + "2"), List.of(again.m_41613_(), knight.getTexture()));
	}

	/**
	 * Untamed, the knight leaves the booster at 1, gives no experience and keeps stage 1. Once
	 * tamed to the player, the same stack is used up, gives 84 experience and zeroes stage and
	 * progress.
	 */
	@Test
	void theBoosterBurnsOnlyAWillingPredsWeightGain() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Trainer");
		PiglinRoyalKnightEntity knight = knight(host);
		knight.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
		knight.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(10);
		ItemStack booster = new ItemStack(PcraftrevornModItems.METABOLISM_BOOSTER.get());
		rightClick(player, knight, booster);
		assertEquals(List.of(1, 0, 1.0), List.of(booster.m_41613_(), player.totalExperience, knight.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_()));
		knight.m_21828_(player);
		rightClick(player, knight, booster);
		assertEquals(List.of(0, 84, 0.0, 0.0), List.of(booster.m_41613_(), player.totalExperience, knight.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_(),
				knight.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_()));
	}

	@Test
	void aPreyWhoLogsOutDuringDigestionIsLetGoOnReturnAndAZombieInMushroomFieldsIsGone() {
		StandInLoader host = StandInLoader.load();
		PCraftGeneralConfiguration.DIGESTIONGOAL.set(100.0);
		host.login("Dev");
		int x = 0;
		// The basaltmite digests through MobEatPlayerProcedure, the zombie through MobEatPlayerRoundsProcedure.
		for (EntityType<? extends Mob> type : List.of(PcraftrevornModEntities.BASALTMITE.get(), PcraftrevornModEntities.ZOMBIE.get())) {
			// x += 30 puts the preds 30 and 60 blocks out and names their prey Prey30 and Prey60.
			Mob pred = SwallowingTest.spawnPred(host, type, x += 30);
			ServerPlayer prey = host.login("Prey" + x);
			pred.doHurtTarget(prey);
			host.logout(prey);
			// After 2000 ticks with the prey logged out, the pred must still be marked full.
			host.tick(2000);
			assertTrue(pred.getPersistentData().m_128471_("full"), type.toString());
			prey = host.login("Prey" + x);
			// On return the prey is still Eaten and in spectator mode.
			assertEquals(List.of(true, true), List.of(SwallowingTest.vars(prey).Eaten, prey.isSpectator()), type.toString());
			// Let go on the tick the pred empties; the digestion's damage lands two ticks later.
			for (int i = 0; i < 300 && pred.getPersistentData().m_128471_("full"); i++)
				host.tick();
			assertEquals(List.of(false, "", false), List.of(SwallowingTest.vars(prey).Eaten, SwallowingTest.vars(prey).predToken, prey.isSpectator()), type.toString());
		}
		// In mushroom fields a zombie summoned at 40,64,40 is removed at once, while one at 2,64,2
		// in the same level is kept.
		host.level.setBiome(new ResourceLocation("minecraft:mushroom_fields"));
		assertTrue(PcraftrevornModEntities.ZOMBIE.get().m_262496_(host.level, BlockPos.m_274561_(40, 64, 40), MobSpawnType.MOB_SUMMONED).isRemoved());
		assertFalse(PcraftrevornModEntities.ZOMBIE.get().m_262496_(host.level, BlockPos.m_274561_(2, 64, 2), MobSpawnType.MOB_SUMMONED).isRemoved());
	}
}

package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.CuriosStandIn;

import static net.mcreator.pcraftrevorn.SwallowingTest.rightClick;
import static org.junit.jupiter.api.Assertions.*;

/** The vinemaiden's ambush and the basaltmite's plates, personal space and fullness. */
class AmbushAndPlatesTest {
	/**
	 * Spawns at height 64 on the given x and z with MOB_SUMMONED, so the spawned entities stand on
	 * the floor the first test lays at height 63.
	 */
	private static <T extends Entity> T spawn(StandInLoader host, RegistryObject<EntityType<T>> type, int x, int z) {
		return type.get().m_262496_(host.level, BlockPos.m_274561_(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	private static double attr(Entity entity, RegistryObject<Attribute> attribute) {
		// The cast means a non-living entity would throw ClassCastException; only the mobs spawned
		// here are passed.
		return ((LivingEntity) entity).m_21051_(attribute.get()).m_22115_();
	}

	private static void setAttr(Entity entity, RegistryObject<Attribute> attribute, double value) {
		((LivingEntity) entity).m_21051_(attribute.get()).m_22100_(value);
	}

	/**
	 * Adds up stack sizes over every slot of the player's inventory whose item matches, so scales
	 * split across several stacks are all counted.
	 */
	private static int count(Player player, Item item) {
		int total = 0;
		for (int i = 0; i < player.m_150109_().getContainerSize(); i++)
			if (player.m_150109_().getItem(i).m_41720_() == item)
				total += player.m_150109_().getItem(i).m_41613_();
		return total;
	}

	/** Keeps the player `distance` blocks east of the mite for up to 60 ticks; true once the mite targets the player. */
	private static boolean targetsAt(StandInLoader host, BasaltmiteEntity mite, ServerPlayer player, double distance) {
		// Clearing the target first keeps a target left from an earlier call from making this
		// return true at once.
		mite.setTarget(null);
		for (int i = 0; i < 60; i++) {
			// The player is re-placed before every tick, so the gap stays at distance even if the
			// mite walks.
			player.m_6021_(mite.m_20185_() + distance, mite.m_20186_(), mite.m_20189_());
			host.tick();
			if (mite.getTarget() == player)
				return true;
		}
		return false;
	}

	/** Ticks until the flag is set, at most `ticks` times; true if it was. */
	private static boolean tickUntil(StandInLoader host, Entity entity, String flag, int ticks) {
		// The flag is checked before each tick, so a flag already set returns true after zero
		// ticks.
		for (int i = 0; i < ticks && !entity.getPersistentData().m_128471_(flag); i++)
			host.tick();
		return entity.getPersistentData().m_128471_(flag);
	}

	@Test
	void aWildVinemaidenPopsUpAtAPlayerSwallowsAndBurrowsAloneButNotWhileFollowing() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Walker");
		host.level.setBiome(new ResourceLocation("minecraft:forest"));
		// No natural vinemaiden may come up on this ground and meet her.
		host.level.getGameRules().getRule(GameRules.RULE_DOMOBSPAWNING).set(false, null);
		// This 61 by 61 floor at height 63 spans both spawn points, (15, 15) and (-8, -8).
		for (int x = -15; x <= 45; x++)
			for (int z = -15; z <= 45; z++)
				host.level.setBlockAndUpdate(BlockPos.m_274561_(x, 63, z), Blocks.f_49993_.defaultBlockState());
		VinemaidenEntity maiden = spawn(host, PcraftrevornModEntities.VINEMAIDEN, 15, 15);
		// swallowChance stays negative through the pop-up check and is only raised to 2 once the
		// swallow step begins.
		maiden.getPersistentData().m_128347_("swallowChance", -10);
		// The wild maiden is given 20 ticks to become buried before anyone comes near.
		host.tick(20);
		assertTrue(maiden.getPersistentData().m_128471_("buried"));
		// The player stands 2 blocks east of her, which must be enough to make her pop up within
		// one tick.
		player.m_6021_(maiden.m_20185_() + 2, 64, maiden.m_20189_());
		host.tick();
		assertFalse(maiden.getPersistentData().m_128471_("buried"));
		assertEquals("animation.vinemaiden.popup", maiden.getSyncedAnimation());
		// Alone she goes under again once burrowCooldwn has run out, burrowing on the way.
		player.m_6021_(200, 64, 200);
		// Burrowing has to show up within 400 ticks and buried within 40 more, and burrowing must
		// be cleared once she is buried.
		assertTrue(tickUntil(host, maiden, "burrowing", 400));
		assertTrue(tickUntil(host, maiden, "buried", 40));
		assertFalse(maiden.getPersistentData().m_128471_("burrowing"));
		assertTrue(maiden.getTexture().startsWith("vinemaiden_buried"));
		// The next walk-up ends in her stomach.
		maiden.getPersistentData().m_128347_("swallowChance", 2);
		player.m_6021_(maiden.m_20185_() + 1, 64, maiden.m_20189_());
		// The loop is capped at 300 ticks and stops early as soon as the player is eaten.
		for (int i = 0; i < 300 && !SwallowingTest.vars(player).Eaten; i++)
			host.tick();
		assertTrue(SwallowingTest.vars(player).Eaten);
		// predToken has to match the maiden's m_20149_, which ties the swallowed player to this
		// particular pred.
		assertEquals(maiden.m_20149_(), SwallowingTest.vars(player).predToken);

		// A tamed maiden, her creative owner no prey, stays up while following; waiting, she burrows.
		ServerPlayer owner = host.login("Owner");
		owner.m_143403_(GameType.CREATIVE);
		VinemaidenEntity tamed = spawn(host, PcraftrevornModEntities.VINEMAIDEN, -8, -8);
		tamed.m_21828_(owner);
		// She is forced above ground so the test can check that following keeps her there.
		tamed.getPersistentData().m_128379_("buried", false);
		assertFalse(tickUntil(host, tamed, "burrowing", 60));
		assertFalse(tamed.getPersistentData().m_128471_("buried"));
		// After TAMEDBEHAVIOR is set to 2, she must be buried within 40 ticks.
		setAttr(tamed, PcraftrevornModAttributes.TAMEDBEHAVIOR, 2);
		assertTrue(tickUntil(host, tamed, "buried", 40));
	}

	@Test
	void aPickaxePriesScalesOutOfAnEatingPlatedBasaltmiteAndThePlateGrowsBack() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Miner");
		BasaltmiteEntity mite = spawn(host, PcraftrevornModEntities.BASALTMITE, 20, 20);
		setAttr(mite, PcraftrevornModAttributes.COUNTER, 1);
		host.tick();
		Item scale = PcraftrevornModItems.BASALTMITE_SCALE.get();
		ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE);
		// With COUNTER at 1 but before any meal, the pickaxe yields no scale and COUNTER stays at
		// 1.
		rightClick(player, mite, pickaxe);
		assertEquals(0, count(player, scale));
		assertEquals(1, attr(mite, PcraftrevornModAttributes.COUNTER));

		// Feeding the f_49998_ block first lets the next pickaxe click yield 1 scale and drop
		// COUNTER to 0.
		rightClick(player, mite, new ItemStack(Blocks.f_49998_));
		rightClick(player, mite, pickaxe);
		assertEquals(1, count(player, scale));
		assertEquals(0, attr(mite, PcraftrevornModAttributes.COUNTER));
		assertTrue(mite.getTexture().contains("_scale0"));
		// With PLATEGROWRATE at 100, COUNTER is still 0 after 99 ticks and becomes 1 on the 100th
		// tick.
		PCraftSpecificBasaltmiteConfiguration.PLATEGROWRATE.set(100.0);
		host.tick(99);
		assertEquals(0, attr(mite, PcraftrevornModAttributes.COUNTER));
		host.tick();
		assertEquals(1, attr(mite, PcraftrevornModAttributes.COUNTER));
		assertTrue(mite.getTexture().contains("_scale1"));

		// After a meal of the f_50722_ block, one pickaxe click gives 3 more scales, bringing the
		// total to 4.
		rightClick(player, mite, new ItemStack(Blocks.f_50722_));
		rightClick(player, mite, pickaxe);
		assertEquals(4, count(player, scale));
	}

	@Test
	void aBasaltmiteAttacksOnlyInsideItsPersonalSpaceSmallerForSneakingOrShieldedPlayers() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Neighbour");
		BasaltmiteEntity mite = spawn(host, PcraftrevornModEntities.BASALTMITE, 20, 20);
		mite.getPersistentData().m_128347_("swallowChance", -10);
		// The targeting range sits between 10 blocks, where she ignores the player, and 3 blocks,
		// where she targets.
		assertFalse(targetsAt(host, mite, player, 10));
		assertTrue(targetsAt(host, mite, player, 3));
		// Sneaking pulls the range below 3 blocks but keeps it above 1.5.
		player.setShiftKeyDown(true);
		assertFalse(targetsAt(host, mite, player, 3));
		assertTrue(targetsAt(host, mite, player, 1.5));
		player.setShiftKeyDown(false);
		// The gilded shield shrinks the range the same way sneaking does.
		assertTrue(CuriosStandIn.equip(player, "talisman", new ItemStack(PcraftrevornModItems.GILDED_SHIELD.get())));
		host.tick();
		assertFalse(targetsAt(host, mite, player, 3));
		assertTrue(targetsAt(host, mite, player, 1.5));
	}

	@Test
	void aBasaltmiteFullToItsFullnessRefusesFoodUntilItHasRested() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Feeder");
		BasaltmiteEntity mite = spawn(host, PcraftrevornModEntities.BASALTMITE, 20, 20);
		// WGSTAGE is set to 0 before feeding, and the fullness checked below is measured at that
		// stage.
		setAttr(mite, PcraftrevornModAttributes.WGSTAGE, 0);
		host.tick();
		ItemStack debris = new ItemStack(Blocks.f_50722_, 4);
		// Three meals are offered 25 ticks apart from one stack of 4. Only two are eaten, so the
		// stack drops from 4 to 2.
		for (int meal = 1; meal <= 3; meal++) {
			rightClick(player, mite, debris);
			host.tick(25);
		}
		assertEquals(2, debris.m_41613_(), "20 fullness holds two debris of 10");
		// After 1200 ticks of rest she eats again, and the stack drops from 2 to 1.
		host.tick(1200);
		rightClick(player, mite, debris);
		assertEquals(1, debris.m_41613_());
	}
}

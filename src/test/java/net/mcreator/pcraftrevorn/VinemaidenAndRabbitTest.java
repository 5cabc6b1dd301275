/*
 * Tests the vinemaiden, her seedling, and the rabbit wizard with its staff on a StandInLoader
 * host. It covers spawn rules by biome and ground, taming with golden bone meal or carrots, and
 * the owner's right-click cycle of TAMEDBEHAVIOR. It also checks a seedling growing into a tamed
 * vinemaiden, flower drops, attitude changes from the player's kills, and the particles that
 * wizard bolts leave. Small helpers spawn at block coordinates, read and set mod attributes, deal
 * a 1000-point kill, and read the chat lines shown to the player; rightClick comes from
 * SwallowingTest. Most state sits in persistent data keys (buried, full, attitude, growTime) and
 * attributes (VARIANT, TAMEDBEHAVIOR, WGSTAGE), and the tests write these directly to reach a case
 * without waiting for it.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.client.particle.RabbitParticleParticle;
import net.mcreator.pcraftrevorn.client.particle.RabbitParticleRedParticle;
import net.mcreator.pcraftrevorn.entity.RabbitPlayerProjectileEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenSeedlingEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.init.PcraftrevornModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import java.text.DecimalFormat;
import java.util.List;

import static net.mcreator.pcraftrevorn.SwallowingTest.rightClick;
import static org.junit.jupiter.api.Assertions.*;

class VinemaidenAndRabbitTest {
	/**
	 * Spawns with MOB_SUMMONED at a block position; for a vinemaiden the returned entity may
	 * already be removed, which the first test relies on.
	 */
	private static <T extends Entity> T spawn(StandInLoader host, RegistryObject<EntityType<T>> type, int x, int y, int z) {
		return type.get().m_262496_(host.level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Reads the given mod attribute from the entity; the cast means a non-living entity would
	 * throw ClassCastException.
	 */
	private static double attr(Entity entity, RegistryObject<Attribute> attribute) {
		return ((LivingEntity) entity).m_21051_(attribute.get()).m_22115_();
	}

	private static void setAttr(Entity entity, RegistryObject<Attribute> attribute, double value) {
		((LivingEntity) entity).m_21051_(attribute.get()).m_22100_(value);
	}

	private static void kill(StandInLoader host, LivingEntity entity, Entity by) {
		// Deals 1000 damage from a source attributed to by, so the kill is credited to by; the
		// wizard tests depend on that credit to change attitude.
		entity.m_6469_(new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), by), 1000);
	}

	/**
	 * Gives the plain text of every message shown to the player, in order; tests clear
	 * shownMessages first so only their own lines are compared.
	 */
	private static List<String> lines(ServerPlayer player) {
		return player.shownMessages.stream().map(Component::getString).toList();
	}

	/** A tamed, unburied maiden a little away from the player at the origin. */
	private static VinemaidenEntity tamedMaiden(StandInLoader host, ServerPlayer player) {
		VinemaidenEntity maiden = spawn(host, PcraftrevornModEntities.VINEMAIDEN, 2, 64, 2);
		maiden.m_21828_(player);
		// The flag is cleared by hand because a freshly spawned maiden starts buried, as the first
		// test asserts.
		maiden.getPersistentData().m_128379_("buried", false);
		return maiden;
	}

	// ---- vinemaiden ----

	@Test
	void vinemaidenSpawnsBuriedOnBurrowableGroundAndIsDiscardedWhereNoListMatchesAndNoPlayerIsNear() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		ServerLevel level = host.level;
		level.setBiome(new ResourceLocation("minecraft:forest"));
		// Burrowable ground is placed only under (20, 64, 20), so the same NATURAL spawn check
		// passes there and fails at (30, 64, 30).
		level.setBlockAndUpdate(BlockPos.m_274561_(20, 63, 20), Blocks.f_49993_.defaultBlockState());
		assertTrue(SpawnPlacements.checkSpawnRules(PcraftrevornModEntities.VINEMAIDEN.get(), level, MobSpawnType.NATURAL, BlockPos.m_274561_(20, 64, 20), level.m_213780_()));
		assertFalse(SpawnPlacements.checkSpawnRules(PcraftrevornModEntities.VINEMAIDEN.get(), level, MobSpawnType.NATURAL, BlockPos.m_274561_(30, 64, 30), level.m_213780_()));
		VinemaidenEntity maiden = spawn(host, PcraftrevornModEntities.VINEMAIDEN, 20, 64, 20);
		assertFalse(maiden.isRemoved());
		// The texture name is vinemaiden_buried followed by VARIANT formatted with pattern ##; for
		// example, VARIANT 3.0 gives vinemaiden_buried3.
		assertEquals("vinemaiden_buried" + new DecimalFormat("##").format(attr(maiden, PcraftrevornModAttributes.VARIANT)), maiden.getTexture());
		assertTrue(maiden.getPersistentData().m_128471_("buried"));
		// In plains, a maiden at (20, 64, 20), far from the player, is discarded on spawn, while
		// one at (2, 64, 2), near the player, stays.
		level.setBiome(new ResourceLocation("minecraft:plains"));
		assertTrue(spawn(host, PcraftrevornModEntities.VINEMAIDEN, 20, 64, 20).isRemoved());
		assertFalse(spawn(host, PcraftrevornModEntities.VINEMAIDEN, 2, 64, 2).isRemoved());
	}

	@Test
	void goldenBoneMealTamesInCreativeOnlyAndTheOwnerCyclesBehaviourAndGivesCarbonatedWater() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		host.level.setBiome(new ResourceLocation("minecraft:forest"));
		VinemaidenEntity wild = spawn(host, PcraftrevornModEntities.VINEMAIDEN, 2, 64, 2);
		ItemStack meal = new ItemStack(PcraftrevornModItems.GOLDEN_BONE_MEAL.get(), 3);
		// In survival, the first use does nothing: she stays wild and buried, and all 3 meals
		// remain.
		rightClick(player, wild, meal);
		assertFalse(wild.m_21824_());
		assertTrue(wild.getPersistentData().m_128471_("buried"));
		assertEquals(3, meal.m_41613_());

		// In creative, the same use tames and unburies her with the popup animation, and still
		// leaves all 3 meals.
		player.m_143403_(GameType.CREATIVE);
		rightClick(player, wild, meal);
		assertSame(player, wild.m_269323_());
		assertFalse(wild.getPersistentData().m_128471_("buried"));
		assertEquals("animation.vinemaiden.popup", wild.getSyncedAnimation());
		assertEquals(3, meal.m_41613_());

		player.shownMessages.clear();
		player.shownOnActionBar.clear();
		// Three owner right-clicks step TAMEDBEHAVIOR from 0 to 1, to 2 and back to 0. The
		// messages name 1 as wandering, 2 as waiting and 0 as following, and each one goes to the
		// action bar.
		for (double behaviour : new double[] {1, 2, 0}) {
			rightClick(player, wild, ItemStack.f_41583_);
			assertEquals(behaviour, attr(wild, PcraftrevornModAttributes.TAMEDBEHAVIOR));
		}
		String name = wild.m_5446_().getString();
		assertEquals(List.of(name + " is now wandering", name + " is now waiting", name + " is now following"), lines(player));
		assertEquals(List.of(true, true, true), player.shownOnActionBar);

		// Healing with the last golden bone meal empties the hand but cycles nothing.
		player.m_143403_(GameType.SURVIVAL);
		// Health is set 20 below max, and one golden bone meal heals 15 of it, leaving max minus
		// 5.
		wild.m_21153_(wild.m_21233_() - 20);
		ItemStack last = new ItemStack(PcraftrevornModItems.GOLDEN_BONE_MEAL.get());
		rightClick(player, wild, last);
		assertEquals(0, last.m_41613_());
		assertEquals(wild.m_21233_() - 5, wild.m_21223_());
		assertEquals(0, attr(wild, PcraftrevornModAttributes.TAMEDBEHAVIOR));

		// Carbonated water gives the CARBONATED effect and leaves the player holding
		// Items.f_42590_ in the main hand.
		rightClick(player, wild, new ItemStack(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get()));
		assertTrue(wild.m_21023_(PcraftrevornModMobEffects.CARBONATED.get()));
		assertEquals(Items.f_42590_, player.m_21205_().m_41720_());
	}

	@Test
	void aFullMaidenTamedWithGoldenBoneMealKeepsHerBellyOnceHerPopupEnds() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		player.m_143403_(GameType.CREATIVE);
		host.level.setBiome(new ResourceLocation("minecraft:forest"));
		VinemaidenEntity wild = spawn(host, PcraftrevornModEntities.VINEMAIDEN, 2, 64, 2);
		wild.getPersistentData().m_128379_("full", true);
		rightClick(player, wild, new ItemStack(PcraftrevornModItems.GOLDEN_BONE_MEAL.get()));
		// After 8 ticks the popup must be over (exitAnimation 0.0). A maiden tamed while full must
		// still be full, and her texture must end in _belly.
		host.tick(8);
		assertEquals(List.of(true, 0.0), List.of(wild.getPersistentData().m_128471_("full"), wild.getPersistentData().m_128459_("exitAnimation")));
		assertTrue(wild.getTexture().endsWith("_belly"), wild.getTexture());
	}

	@Test
	void sneakingOwnerSpawnsATamedSeedlingThatGrowsRecoloursAndBecomesAVinemaiden() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		host.level.setBiome(new ResourceLocation("minecraft:forest"));
		VinemaidenEntity maiden = tamedMaiden(host, player);
		// With WGSTAGE at 2, a sneaking owner's golden bone meal yields one seedling owned by the
		// player, and WGSTAGE drops back to 0.
		setAttr(maiden, PcraftrevornModAttributes.WGSTAGE, 2);
		// Sneaking is on only for this one use, so later right-clicks act as normal ones.
		player.setShiftKeyDown(true);
		rightClick(player, maiden, new ItemStack(PcraftrevornModItems.GOLDEN_BONE_MEAL.get(), 2));
		player.setShiftKeyDown(false);
		List<VinemaidenSeedlingEntity> seedlings = host.level.getAllEntities().stream().filter(e -> e instanceof VinemaidenSeedlingEntity).map(e -> (VinemaidenSeedlingEntity) e).toList();
		assertEquals(1, seedlings.size());
		VinemaidenSeedlingEntity seedling = seedlings.get(0);
		assertSame(player, seedling.m_269323_());
		assertEquals(0, attr(maiden, PcraftrevornModAttributes.WGSTAGE));

		// Two of Items.f_42499_ used on the seedling must leave its growTime at 375.
		rightClick(player, seedling, new ItemStack(Items.f_42499_, 2));
		assertEquals(375, seedling.getPersistentData().m_128459_("growTime"));
		// With this block in the off hand and Items.f_42574_ in the main hand, the seedling's
		// VARIANT becomes 2; the grown vinemaiden must keep that value.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Blocks.f_50114_));
		rightClick(player, seedling, new ItemStack(Items.f_42574_));
		assertEquals(2, attr(seedling, PcraftrevornModAttributes.VARIANT));

		// Burrowable ground is placed under the seedling and growTime is raised to 47999, so two
		// ticks are enough for it to finish growing and be replaced.
		host.level.setBlockAndUpdate(BlockPos.m_274561_(seedling.m_20185_(), seedling.m_20186_() - 1, seedling.m_20189_()), Blocks.f_49993_.defaultBlockState());
		seedling.getPersistentData().m_128347_("growTime", 47999);
		host.tick(2);
		assertTrue(seedling.isRemoved());
		// Any vinemaiden other than the parent must be the grown one; she keeps the seedling's
		// owner and VARIANT 2.
		List<VinemaidenEntity> grown = host.level.getAllEntities().stream().filter(e -> e instanceof VinemaidenEntity && e != maiden).map(e -> (VinemaidenEntity) e).toList();
		assertEquals(1, grown.size());
		assertSame(player, grown.get(0).m_269323_());
		assertEquals(2, attr(grown.get(0), PcraftrevornModAttributes.VARIANT));
	}

	@Test
	void aDyingVinemaidenDropsTheFlowerOfHerVariant() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		VinemaidenEntity maiden = spawn(host, PcraftrevornModEntities.VINEMAIDEN, 2, 64, 2);
		// With VARIANT 1, a dropped ItemEntity must hold the item form of Blocks.f_50111_; items
		// are compared by identity.
		setAttr(maiden, PcraftrevornModAttributes.VARIANT, 1);
		kill(host, maiden, player);
		assertTrue(maiden.isDeadOrDying());
		assertTrue(host.level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == Blocks.f_50111_.m_5456_()));
	}

	// ---- rabbit wizard and staff ----

	@Test
	void rabbitWizardShowsItsAttitudeTamesByCarrotAndJudgesKillsAndItsBoltsLeaveRabbitParticles() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		RabbitWizardEntity wizard = spawn(host, PcraftrevornModEntities.RABBIT_WIZARD, 3, 64, 3);
		// Attitude is set to 0 so the shown line is exactly predictable; shownOnActionBar holds
		// one flag per shown message, in the same order.
		wizard.getPersistentData().m_128347_("attitude", 0);
		player.shownMessages.clear();
		player.shownOnActionBar.clear();
		rightClick(player, wizard, ItemStack.f_41583_);
		assertEquals(List.of("Attitude: 0"), lines(player));
		assertEquals(List.of(true), player.shownOnActionBar);

		// Each kill by the player shifts this wizard's attitude: a zombie adds 25 (0 to 25), and a
		// villager takes away 300 (25 to -275).
		kill(host, EntityType.ZOMBIE.m_262496_(host.level, BlockPos.m_274561_(5, 64, 5), MobSpawnType.MOB_SUMMONED), player);
		assertEquals(25, wizard.getPersistentData().m_128459_("attitude"));
		kill(host, EntityType.VILLAGER.m_262496_(host.level, BlockPos.m_274561_(5, 64, 5), MobSpawnType.MOB_SUMMONED), player);
		assertEquals(-275, wizard.getPersistentData().m_128459_("attitude"));

		// At attitude -275 a carrot in survival does not tame; at 1000 it does, and one of the two
		// carrots is used.
		ItemStack carrot = new ItemStack(Items.f_42677_, 2);
		rightClick(player, wizard, carrot);
		assertFalse(wizard.m_21824_());
		wizard.getPersistentData().m_128347_("attitude", 1000);
		rightClick(player, wizard, carrot);
		assertSame(player, wizard.m_269323_());
		assertEquals(1, carrot.m_41613_());
		// Feeding the last carrot empties the hand but cycles nothing.
		wizard.m_21153_(1);
		rightClick(player, wizard, new ItemStack(Items.f_42619_));
		assertEquals(6, wizard.m_21223_());
		assertEquals(0, attr(wizard, PcraftrevornModAttributes.TAMEDBEHAVIOR));
		// A second wizard at attitude 0 is tamed by a single carrot once the player is in
		// creative.
		RabbitWizardEntity other = spawn(host, PcraftrevornModEntities.RABBIT_WIZARD, -3, 64, -3);
		other.getPersistentData().m_128347_("attitude", 0);
		player.m_143403_(GameType.CREATIVE);
		rightClick(player, other, new ItemStack(Items.f_42677_));
		assertSame(player, other.m_269323_());

		LivingEntity target = EntityType.VILLAGER.m_262496_(host.level, BlockPos.m_274561_(3, 64, 20), MobSpawnType.MOB_SUMMONED);
		// For VARIANT 0 and 2, one ranged attack plus one tick must leave a level particle of the
		// matching type (red for 2) and a client particle of the matching class. Both logs are
		// cleared first and the pass's arrows are handled at its end, so each pass sees only its
		// own bolt.
		for (double variant : new double[] {0, 2}) {
			setAttr(wizard, PcraftrevornModAttributes.VARIANT, variant);
			host.level.particles.clear();
			Minecraft.m_91087_().particleEngine.created.clear();
			wizard.performRangedAttack(target, 1);
			host.tick();
			Object type = variant == 2 ? PcraftrevornModParticleTypes.RABBIT_PARTICLE_RED.get() : PcraftrevornModParticleTypes.RABBIT_PARTICLE.get();
			assertTrue(host.level.particles.stream().anyMatch(p -> p.type() == type), "variant " + variant);
			Class<?> particle = variant == 2 ? RabbitParticleRedParticle.class : RabbitParticleParticle.class;
			assertTrue(Minecraft.m_91087_().particleEngine.created.stream().anyMatch(particle::isInstance), "variant " + variant);
			host.level.getAllEntities().stream().filter(e -> e instanceof AbstractArrow).toList().forEach(Entity::m_146870_);
		}
	}

	@Test
	void aPlayerUsingARabbitStaffFiresABoltOwnedByThem() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		Level level = host.level;
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.RABBIT_STAFF.get()));
		// Using the staff must create exactly one RabbitPlayerProjectileEntity, and its owner must
		// be the using player.
		player.m_21205_().use(level, player, InteractionHand.MAIN_HAND);
		List<Entity> bolts = host.level.getAllEntities().stream().filter(e -> e instanceof RabbitPlayerProjectileEntity).toList();
		assertEquals(1, bolts.size());
		assertSame(player, ((RabbitPlayerProjectileEntity) bolts.get(0)).getOwner());
	}
}

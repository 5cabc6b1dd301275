/*
 * Tests the piglin royal and the piglin royal knight inside a loaded host level. Each test loads a
 * fresh host, logs in one or more players, spawns mobs at fixed coordinates, and then drives them
 * by ticking the level or right-clicking them. It then checks persistent data, attribute values,
 * entity counts, held stacks and navigation targets. The three private helpers all work on the
 * host that is passed in: spawn places a summoned mob, attr reads an attribute's value, and count
 * tallies the level's entities of a class. Several tests write a timer or flag into persistent
 * data between ticks, so the order of the ticks and the writes matters.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.entity.BindingRingEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.ShieldingRingEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.ReturnRoyalDropZProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

import java.text.DecimalFormat;
import java.util.List;

import static net.mcreator.pcraftrevorn.SwallowingTest.rightClick;
import static org.junit.jupiter.api.Assertions.*;

class PiglinsTest {
	private static <T extends Entity> T spawn(StandInLoader host, EntityType<T> type, double x, double y, double z) {
		// The entity comes back typed as T, so callers can read PiglinRoyalEntity or knight fields
		// without casting.
		return type.m_262496_(host.level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	private static double attr(Entity entity, net.minecraftforge.registries.RegistryObject<net.minecraft.world.entity.ai.attributes.Attribute> attribute) {
		// The entity is cast to LivingEntity, so passing a non-living entity throws
		// ClassCastException instead of returning a value.
		return ((LivingEntity) entity).m_21051_(attribute.get()).m_22115_();
	}

	private static long count(StandInLoader host, Class<? extends Entity> type) {
		// The whole level is scanned and filtered with isInstance, so subclasses of the given
		// class are counted too, wherever they stand.
		return host.level.getAllEntities().stream().filter(type::isInstance).count();
	}

	// ---- piglin royal ----

	@Test
	void royalSpawnsSetUpAndCallsTwoPiglinsEvery440TicksWhileFewAreNear() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		PiglinRoyalEntity royal = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL.get(), 60, 64, 60);
		String gender = royal.getPersistentData().m_128461_("gender");
		// The gender text must follow the GENDER attribute: a value of 1 means "male", and any
		// other value means "female".
		assertEquals(attr(royal, PcraftrevornModAttributes.GENDER) == 1 ? "male" : "female", gender);
		// The texture is the prefix, then the gender, then a 0, for example "piglin_royal_male0".
		assertEquals("piglin_royal_" + gender + "0", royal.getTexture());
		assertTrue(royal.getPersistentData().m_128459_("digestionRate") > 0);
		// After 440 ticks no piglin has appeared yet; the call only happens on the 441st tick.
		host.tick(440);
		assertEquals(0, count(host, Piglin.class));
		host.tick();
		assertEquals(2, count(host, Piglin.class));
		// Setting the timer straight to 440 makes the very next tick call again, so the count goes
		// from 2 to 4 without another long wait.
		royal.getPersistentData().m_128347_("piglinSpawn", 440);
		host.tick();
		assertEquals(4, count(host, Piglin.class));
		// A third forced call adds nothing, because four piglins are now near; the count stays at
		// 4.
		royal.getPersistentData().m_128347_("piglinSpawn", 440);
		host.tick();
		assertEquals(4, count(host, Piglin.class));
	}

	@Test
	void royalAtTwoThirdsHealthLaunchesNearPlayersAndCallsItsGuardOnce() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer near = host.login("Near");
		ServerPlayer far = host.login("Far");
		far.m_6021_(30.5, 64, 30.5);
		PiglinRoyalEntity royal = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL.get(), 4, 64, 4);
		// An 80-point hit with the far player as its source has to leave the royal's health ratio
		// above 0.35 and at or below 0.65.
		royal.m_6469_(new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), far), 80);
		double ratio = royal.m_21223_() / royal.m_21233_();
		assertTrue(ratio <= 0.65 && ratio > 0.35, "health ratio " + ratio);
		// One tick is enough for the phase change: the near player gets an upward velocity of
		// exactly 0.35. The far player, about 37 blocks away on both axes combined, gets none.
		host.tick();
		assertEquals(0.35, near.getDeltaMovement().y, 1e-9);
		assertEquals(0, far.getDeltaMovement().y, 1e-9);
		// The guard comes in as exactly one of each: a piglin, a brute, a binding ring and a
		// shielding ring.
		assertEquals(List.of(1L, 1L, 1L, 1L), List.of(count(host, Piglin.class), count(host, PiglinBrute.class), count(host, BindingRingEntity.class), count(host, ShieldingRingEntity.class)));
		// Three more ticks at the same health ratio add nothing, which shows the guard is called
		// only once.
		host.tick(3);
		assertEquals(List.of(1L, 1L, 1L, 1L), List.of(count(host, Piglin.class), count(host, PiglinBrute.class), count(host, BindingRingEntity.class), count(host, ShieldingRingEntity.class)));
	}

	@Test
	void royalDropsWhatItDigestedBesideItOnlyWhenNotAggro() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		// Both cases share one host. The aggro royal stands at z 90, 30 blocks from the first at z
		// 60, so the drop search within 10 blocks of each royal's z cannot pick up the other
		// royal's drop.
		for (boolean aggro : List.of(false, true)) {
			PiglinRoyalEntity royal = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL.get(), 60, 64, aggro ? 90 : 60);
			// With no AI the royal stays put, so the drop offset is measured from the spot where
			// it digested.
			royal.setNoAi(true);
			IItemHandlerModifiable stomach = (IItemHandlerModifiable) royal.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow(AssertionError::new);
			// Slot 3 of the royal's item handler holds five items, which the test expects either
			// to be dropped whole or to stay in place.
			stomach.setStackInSlot(3, new ItemStack(Items.f_42417_, 5));
			// The prey stands one block along z and carries the royal's token value as its
			// predToken, which links it to this royal.
			Entity prey = spawn(host, EntityType.f_20523_, royal.m_20185_(), 64, royal.m_20189_() + 1);
			prey.getPersistentData().m_128359_("predToken", royal.m_20149_());
			// The royal is marked full of a mob prey, with digestionProgress set far above any
			// count the 131 ticks could reach, so digestion ends inside that window.
			royal.getPersistentData().m_128379_("full", true);
			royal.getPersistentData().m_128379_("mobPrey", true);
			royal.getPersistentData().m_128379_("aggro", aggro);
			royal.getPersistentData().m_128347_("digestionProgress", 1e9);
			host.tick(131);
			assertFalse(royal.getPersistentData().m_128471_("full"));
			// Only drops of the stomach's item whose z lies within 10 blocks of this royal's z are
			// counted.
			List<ItemEntity> dropped = host.level.getAllEntities().stream().filter(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == Items.f_42417_)
					.map(e -> (ItemEntity) e).filter(e -> Math.abs(e.m_20189_() - royal.m_20189_()) < 10).toList();
			if (aggro) {
				assertTrue(dropped.isEmpty());
				assertEquals(5, stomach.getStackInSlot(3).m_41613_());
			} else {
				assertEquals(1, dropped.size());
				assertEquals(5, dropped.get(0).m_32055_().m_41613_());
				// The reward lies 5 blocks to the side its facing names.
				assertEquals(5, Math.abs(dropped.get(0).m_20185_() - royal.m_20185_()) + Math.abs(dropped.get(0).m_20189_() - royal.m_20189_()), 1e-9);
				// The z offset is whatever ReturnRoyalDropZProcedure returns for this royal. If it
				// returns 0, the full 5 blocks lie along x.
				assertEquals(royal.m_20189_() + ReturnRoyalDropZProcedure.execute(royal), dropped.get(0).m_20189_(), 1e-9);
				assertTrue(stomach.getStackInSlot(3).m_41619_());
			}
		}
	}

	// ---- piglin royal knight ----

	@Test
	void knightSpawnsWithItsVariantInItsArmorTexture() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		// Eight spawns give the random variant and gender rolls several chances to vary while each
		// texture is checked.
		for (int i = 0; i < 8; i++) {
			PiglinRoyalKnightEntity knight = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), 5, 64, 5);
			double variant = attr(knight, PcraftrevornModAttributes.VARIANT);
			assertTrue(variant == 0 || variant == 1);
			// The "##" pattern prints a whole-number double with no fraction, so a variant of 1.0
			// becomes "1".
			DecimalFormat n = new DecimalFormat("##");
			// An example texture is "piglin_royal_knight_female1_armor0", for gender female,
			// variant 1 and counter 0.
			assertEquals("piglin_royal_knight_" + knight.getPersistentData().m_128461_("gender") + n.format(variant) + "_armor" + n.format(attr(knight, PcraftrevornModAttributes.COUNTER)), knight.getTexture());
		}
	}

	@Test
	void ownersGoldenAppleHealsTheKnightWithAbsorptionAndRegeneration() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer owner = host.login("Owner");
		PiglinRoyalKnightEntity knight = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), 3, 64, 3);
		knight.m_21828_(owner);
		// The health is set to 20 first so the apple's heal can be measured as an exact 8 points,
		// up to 28.
		knight.m_21153_(20);
		ItemStack apples = new ItemStack(Items.f_42436_, 2);
		rightClick(owner, knight, apples);
		assertEquals(28, knight.m_21223_());
		// Only one of the two apples is used, so the stack that was handed over is reduced in
		// place.
		assertEquals(1, apples.m_41613_());
		assertTrue(knight.m_21023_(MobEffects.f_19617_));
		assertEquals(1, knight.m_21124_(MobEffects.f_19605_).m_19564_());
	}

	@Test
	void ownersEmptyHandCyclesTheKnightAndAGuardTooFarFromItsPointWalksBack() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer owner = host.login("Owner");
		PiglinRoyalKnightEntity knight = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), 3, 64, 3);
		knight.m_21828_(owner);
		// Seven empty-hand clicks run through the cycle of four modes. Starting at 0, seven steps
		// land on 7 mod 4 = 3, which is "guarding". The loop variable only names the expected
		// sequence.
		for (String mode : List.of("wandering", "waiting", "guarding", "following", "wandering", "waiting", "guarding"))
			rightClick(owner, knight, ItemStack.f_41583_);
		assertEquals(3, attr(knight, PcraftrevornModAttributes.TAMEDBEHAVIOR));
		assertEquals(List.of("wandering", "waiting", "guarding", "following", "wandering", "waiting", "guarding"),
				owner.shownMessages.stream().map(Component::getString).map(s -> s.substring(s.lastIndexOf(' ') + 1)).toList());
		assertTrue(owner.shownOnActionBar.stream().allMatch(b -> b));
		// The guard point is taken while the knight is guarding, and then the knight is moved 25
		// blocks along x, away from it.
		Vec3 guardPoint = knight.m_20182_();
		knight.m_6021_(guardPoint.x + 25, guardPoint.y, guardPoint.z);
		// No goals, so only the tick procedure sends the knight anywhere.
		knight.setNoAi(true);
		host.tick();
		// The navigation target must be exactly the stored guard point, not merely a spot close to
		// it.
		assertEquals(guardPoint, knight.getNavigation().getTargetPosition());
	}

	@Test
	void anotherPlayersRightClickDoesNothing() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer owner = host.login("Owner");
		ServerPlayer other = host.login("Other");
		PiglinRoyalKnightEntity knight = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), 3, 64, 3);
		knight.m_21828_(owner);
		knight.m_21153_(20);
		// A stranger's empty hand and a stranger's apple must both leave the behaviour at 0, the
		// health at 20 and the apple unused, with no message sent.
		rightClick(other, knight, ItemStack.f_41583_);
		ItemStack apple = new ItemStack(Items.f_42436_);
		rightClick(other, knight, apple);
		assertEquals(0, attr(knight, PcraftrevornModAttributes.TAMEDBEHAVIOR));
		assertEquals(20, knight.m_21223_());
		assertEquals(1, apple.m_41613_());
		assertTrue(other.shownMessages.isEmpty());
	}

	@Test
	void knightNeverKeepsAPiglinRoyalAsItsTarget() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		PiglinRoyalKnightEntity knight = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), 60, 64, 60);
		PiglinRoyalEntity royal = spawn(host, PcraftrevornModEntities.PIGLIN_ROYAL.get(), 62, 64, 60);
		Piglin piglin = spawn(host, EntityType.f_20511_, 58, 64, 60);
		// A royal set as the target is cleared within one tick, while a plain piglin set as the
		// target is kept. So the rule singles out royals, not piglins in general.
		knight.setTarget(royal);
		host.tick();
		assertNull(knight.getTarget());
		knight.setTarget(piglin);
		host.tick();
		assertSame(piglin, knight.getTarget());
	}
}

/*
 * Drives the swallow, struggle, escape and release flow with real preds and players in a loaded
 * host. The static helpers are shared with the other test classes. rightClick puts a stack in the
 * main hand and sends a click, vars reads the player's capability, spawnPred spawns a pred with a
 * sure swallow roll, and answerPrompt and endRound tick the level until the pred asks for arrows
 * or ends a round. assertReleased sums up the state that every release path must leave behind.
 * Tests that change configuration values set them before the pred is spawned or the hit lands, so
 * the rolls see the new numbers.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificZombieConfiguration;
import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModKeyMappings;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.mcreator.pcraftrevorn.procedures.EscapeProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The swallow, struggle, escape and release jobs, driven through the loader with real
 * preds and players: a melee hit is the pred's doHurtTarget, the arrows are the struggle key
 * mappings the client tick polls.
 */
class SwallowingTest {
	/** A right-click with held in the main hand, sent as the client sends it. */
	static void rightClick(ServerPlayer player, Entity entity, ItemStack held) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		StandInLoader.current().clickEntity(player, entity);
	}

	static PcraftrevornModVariables.PlayerVariables vars(ServerPlayer player) {
		// Unlike the null-returning lookup in PlayerVariablesTest, this one fails at once when the
		// capability is missing.
		return player.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	/** Spawns as the game does; a swallow chance of 2 makes the roll sure. */
	@SuppressWarnings("unchecked")
	static <T extends Mob> T spawnPred(StandInLoader host, EntityType<T> type, int x) {
		T pred = (T) type.m_262451_(host.level, null, null, BlockPos.m_274561_(x, 64, 1), MobSpawnType.MOB_SUMMONED, false, false);
		pred.getPersistentData().m_128347_("swallowChance", 2);
		return pred;
	}

	static boolean has(LivingEntity entity, MobEffect effect) {
		return entity.m_21023_(effect);
	}

	static void press(KeyMapping key) {
		// A press followed straight away by a release counts as one click, which is all the
		// struggle keys need.
		KeyMapping.pressKey(key);
		KeyMapping.releaseKey(key);
	}

	/** Ticks until the pred prompts, presses the required arrows (plus one more when extra), ticks until the prompt resolves. */
	static void answerPrompt(StandInLoader host, ServerPlayer player, boolean extra) {
		// The loop waits at most 400 ticks for a positive struggleTimer; the assertion below
		// reports if no prompt ever came.
		for (int i = 0; i < 400 && vars(player).struggleTimer <= 0; i++)
			host.tick();
		PcraftrevornModVariables.PlayerVariables v = vars(player);
		assertTrue(v.struggleTimer > 0, "no prompt came");
		// The required directions are copied before any key is pressed, because the presses can
		// change these fields.
		boolean up = v.requireUp, down = v.requireDown, left = v.requireLeft, right = v.requireRight;
		if (up)
			press(PcraftrevornModKeyMappings.STRUGGLE_UP);
		if (down)
			press(PcraftrevornModKeyMappings.STRUGGLE_DOWN);
		if (left)
			press(PcraftrevornModKeyMappings.STRUGGLE_LEFT);
		if (right)
			press(PcraftrevornModKeyMappings.STRUGGLE_RIGHT);
		// The extra arrow is the first direction that is not required. For example, if only up is
		// required, down is pressed. If all four are required, right is pressed a second time.
		if (extra)
			press(!up ? PcraftrevornModKeyMappings.STRUGGLE_UP : !down ? PcraftrevornModKeyMappings.STRUGGLE_DOWN : !left ? PcraftrevornModKeyMappings.STRUGGLE_LEFT : PcraftrevornModKeyMappings.STRUGGLE_RIGHT);
		// Ticks continue until the timer is back at zero or below, so the pred has judged the
		// answer before the caller goes on.
		while (vars(player).struggleTimer > 0)
			host.tick();
	}

	/** The zombie scores a round when its struggle cooldown next runs out, and starts the count again. */
	static void endRound(StandInLoader host, ZombieEntity zombie) {
		// The loop has no cap, so if the round never resets, the test hangs instead of failing.
		while (zombie.getPersistentData().m_128459_("totalStruggles") > 0)
			host.tick();
	}

	static void assertReleased(ServerPlayer player, LivingEntity pred) {
		// A release must clear Eaten and predToken, return the player to survival, add both
		// regurgitation effects and clear the pred's full flag.
		assertFalse(vars(player).Eaten);
		assertEquals("", vars(player).predToken);
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		assertTrue(has(player, PcraftrevornModMobEffects.REGURGITATION_ARMOR.get()));
		assertTrue(has(player, PcraftrevornModMobEffects.REGURGITATION_STENCH.get()));
		assertFalse(pred.getPersistentData().m_128471_("full"));
	}

	@Test
	void aZombieHitSwallowsThePlayerButNotAStenchyPlayerAGolemOrWhileFull() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Prey");
		ZombieEntity zombie = spawnPred(host, PcraftrevornModEntities.ZOMBIE.get(), 1);
		// A single hit from the zombie swallows the player: Eaten is set, the token links the
		// player to the zombie, and the player is switched to spectator.
		zombie.doHurtTarget(player);
		assertTrue(vars(player).Eaten);
		assertEquals(zombie.m_20149_(), vars(player).predToken);
		assertEquals(GameType.SPECTATOR, player.f_8941_.m_9290_());
		assertTrue(zombie.getPersistentData().m_128471_("full"));
		assertTrue(zombie.getTexture().endsWith("_belly"), zombie.getTexture());
		assertEquals("animation.zombie.swallow", zombie.getSyncedAnimation());
		// After 131 ticks the zombie's animation has moved on to the first struggle stage.
		host.tick(131);
		assertEquals("animation.zombie.Struggle.Stage.1", zombie.animationprocedure);

		ServerPlayer other = host.login("Other");
		// A zombie that is already full does not swallow a second player.
		zombie.doHurtTarget(other);
		assertFalse(vars(other).Eaten);
		ServerPlayer stenchy = host.login("Stenchy");
		stenchy.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 200, 0));
		ZombieEntity second = spawnPred(host, PcraftrevornModEntities.ZOMBIE.get(), 4);
		// A fresh zombie still refuses a player who has regurgitation stench.
		second.doHurtTarget(stenchy);
		assertFalse(vars(stenchy).Eaten);
		LivingEntity golem = (LivingEntity) EntityType.IRON_GOLEM.m_262451_(host.level, null, null, BlockPos.m_274561_(4, 64, 2), MobSpawnType.MOB_SUMMONED, false, false);
		// An iron golem gets no predToken, and the zombie stays empty.
		second.doHurtTarget(golem);
		assertEquals("", golem.getPersistentData().m_128461_("predToken"));
		assertFalse(second.getPersistentData().m_128471_("full"));
	}

	@Test
	void theOtherPredsMeleeHitsSwallowToo() {
		StandInLoader host = StandInLoader.load();
		int x = 0;
		for (EntityType<? extends Mob> type : List.of(PcraftrevornModEntities.VINEMAIDEN.get(), PcraftrevornModEntities.SILVERFISH.get(),
				PcraftrevornModEntities.BASALTMITE.get(), PcraftrevornModEntities.GILDED_BASALTMITE.get(), PcraftrevornModEntities.RABBIT_WIZARD.get(),
				PcraftrevornModEntities.PIGLIN_ROYAL.get(), PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), PcraftrevornModEntities.SCARECROW.get())) {
			ServerPlayer player = host.login("Prey" + x);
			// Each player is placed at its pred's x, and each pred is 30 blocks further along x
			// than the last, so no pred reaches another pair.
			player.setPos(x, 64, 1);
			Mob pred = spawnPred(host, type, x);
			x += 30;
			pred.doHurtTarget(player);
			assertEquals(pred.m_20149_(), vars(player).predToken, type.toString());
		}
	}

	@Test
	void exactlyTheRequiredArrowsCountASuccessAndAnExtraArrowAFail() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Prey");
		BasaltmiteEntity pred = spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), 1);
		pred.doHurtTarget(player);
		answerPrompt(host, player, false);
		// Two more ticks let the pred score the answer before its data is read.
		host.tick(2);
		// A correct answer counts in both struggles and totalStruggles and puts an effect at
		// amplifier 9 on the pred.
		assertEquals(1, pred.getPersistentData().m_128459_("struggles"));
		assertEquals(1, pred.getPersistentData().m_128459_("totalStruggles"));
		assertEquals(9, pred.m_21124_(MobEffects.f_19597_).m_19564_());
		assertTrue(pred.animationprocedure.startsWith("animation.basaltmite.struggle"), pred.animationprocedure);
		assertNotEquals("animation.basaltmite.strugglefail", pred.animationprocedure);
		answerPrompt(host, player, true);
		host.tick(2);
		// An extra arrow raises only totalStruggles, to 2; struggles stays at 1, and the fail
		// animation plays.
		assertEquals(1, pred.getPersistentData().m_128459_("struggles"));
		assertEquals(2, pred.getPersistentData().m_128459_("totalStruggles"));
		assertEquals("animation.basaltmite.strugglefail", pred.animationprocedure);
	}

	@Test
	void enoughStrugglesAfterDigestionPassed2000ReleaseThePlayerSoftened() {
		StandInLoader host = StandInLoader.load();
		// Setting three struggles needed with no variance makes exactly three correct answers
		// enough.
		PCraftSpecificBasaltmiteConfiguration.STRUGGLESNEEDED.set(3.0);
		PCraftSpecificBasaltmiteConfiguration.STRUGGLESNEEDEDVARIANCE.set(0.0);
		ServerPlayer player = host.login("Prey");
		BasaltmiteEntity pred = spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), 1);
		pred.doHurtTarget(player);
		// Struggles only count for release once digestionProgress has passed 2000, so the test
		// waits until then.
		while (pred.getPersistentData().m_128459_("digestionProgress") <= 2000)
			host.tick();
		for (int i = 0; i < 3; i++) {
			assertTrue(vars(player).Eaten);
			answerPrompt(host, player, false);
		}
		assertReleased(player, pred);
		// The released player is placed exactly at the pred's position.
		assertEquals(pred.m_20182_(), player.m_20182_());
		assertTrue(has(player, PcraftrevornModMobEffects.SOFTENED.get()));
		assertTrue(has(pred, PcraftrevornModMobEffects.REGURGITATION_SICKNESS.get()));
		assertFalse(has(player, MobEffects.f_216964_));
	}

	@Test
	void theZombieScoresRoundsByAccuracyAndLetsGoAfterItsRounds() {
		StandInLoader host = StandInLoader.load();
		// Two rounds of four struggles each, with no variance in the count or the accuracy, make
		// every round's score predictable.
		PCraftSpecificZombieConfiguration.STRUGGLEROUNDS.set(2.0);
		PCraftSpecificZombieConfiguration.STRUGGLESPERROUND.set(4.0);
		PCraftSpecificZombieConfiguration.STRUGGLESPERROUNDVARIANCE.set(0.0);
		PCraftSpecificZombieConfiguration.REQUIREDACCURACYVARIANCE.set(0.0);
		ServerPlayer player = host.login("Prey");
		ZombieEntity zombie = spawnPred(host, PcraftrevornModEntities.ZOMBIE.get(), 1);
		zombie.doHurtTarget(player);
		// 2 of 4 (0.5) is under 75% of the 0.7 required: no score.
		for (boolean extra : new boolean[]{false, true, false, true})
			answerPrompt(host, player, extra);
		endRound(host, zombie);
		assertEquals(0, zombie.getPersistentData().m_128459_("struggleRounds"));
		// 3 of 4 (0.75) clears 0.7: one round.
		for (boolean extra : new boolean[]{false, false, true, false})
			answerPrompt(host, player, extra);
		endRound(host, zombie);
		assertEquals(1, zombie.getPersistentData().m_128459_("struggleRounds"));
		assertTrue(vars(player).Eaten);
		// A round of four clean answers scores the second round, which ends the hold and releases
		// the player.
		for (int i = 0; i < 4; i++)
			answerPrompt(host, player, false);
		endRound(host, zombie);
		assertReleased(player, zombie);
	}

	@Test
	void killingAFullPredDropsItsStomachAndReleasesItsPreySoftened() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Prey");
		ServerPlayer hunter = host.login("Hunter");
		BasaltmiteEntity pred = spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), 1);
		// Slot 5 of the stomach holds two items that must come out when the pred dies.
		pred.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(stomach -> ((IItemHandlerModifiable) stomach).setStackInSlot(5, new ItemStack(Items.f_42415_, 2)));
		pred.doHurtTarget(player);
		// A second pred 40 blocks away swallows a villager, so mob prey is released through the
		// same death path.
		Mob villager = (Mob) EntityType.VILLAGER.m_262451_(host.level, null, null, BlockPos.m_274561_(40, 64, 1), MobSpawnType.MOB_SUMMONED, false, false);
		BasaltmiteEntity mobPred = spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), 40);
		mobPred.doHurtTarget(villager);
		// Both preds must be past a digestion progress of 2000 before they are killed.
		while (pred.getPersistentData().m_128459_("digestionProgress") <= 2000 || mobPred.getPersistentData().m_128459_("digestionProgress") <= 2000)
			host.tick();
		pred.m_6469_(hunter.damageSource(DamageTypes.PLAYER_ATTACK, hunter, hunter), 1000);
		assertTrue(pred.isDeadOrDying());
		assertReleased(player, pred);
		assertTrue(has(player, PcraftrevornModMobEffects.SOFTENED.get()));
		// The counts of every such drop within 2 blocks of the dead pred are added up, so the two
		// items count even if they land as separate stacks.
		assertEquals(2, host.level.m_6443_(ItemEntity.class, pred.getBoundingBox().m_82400_(2), e -> e.m_32055_().m_41720_() == Items.f_42415_).stream().mapToInt(e -> e.m_32055_().m_41613_()).sum());
		mobPred.m_6469_(hunter.damageSource(DamageTypes.PLAYER_ATTACK, hunter, hunter), 1000);
		assertEquals("", villager.getPersistentData().m_128461_("predToken"));
		// The released villager must be back to normal: not frozen, not invulnerable, not silent
		// and free of the three listed effects.
		assertFalse(villager.isNoAi() || villager.isInvulnerable() || villager.isSilent() || has(villager, MobEffects.f_19609_) || has(villager, MobEffects.f_216964_) || has(villager, MobEffects.f_19611_));
		assertTrue(has(villager, PcraftrevornModMobEffects.SOFTENED.get()));
		assertTrue(has(villager, PcraftrevornModMobEffects.REGURGITATION_STENCH.get()));
		assertEquals(mobPred.m_20182_(), villager.m_20182_());
	}

	@Test
	void escapeProcedurePutsThePlayerBackInSurvival() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Prey");
		spawnPred(host, PcraftrevornModEntities.ZOMBIE.get(), 1).doHurtTarget(player);
		// Calling the procedure directly, with no struggling, is enough to end the swallow.
		EscapeProcedure.execute(player);
		assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
		assertFalse(vars(player).Eaten);
	}

	@Test
	void aPlayerKilledZombieAtCounter3SometimesDropsADiamond() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer hunter = host.login("Hunter");
		// Each such kill drops a diamond with chance 0.3: none in 40 would be a 1 in a million.
		for (int i = 0; i < 40; i++) {
			ZombieEntity zombie = spawnPred(host, PcraftrevornModEntities.ZOMBIE.get(), 1);
			zombie.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_(3);
			zombie.m_6469_(hunter.damageSource(DamageTypes.PLAYER_ATTACK, hunter, hunter), 1000);
		}
		// The search box spans 20 by 30 by 20 blocks around the spawn point, enough to hold any
		// drop from the 40 kills.
		assertFalse(host.level.m_6443_(ItemEntity.class, new AABB(-10, 50, -10, 10, 80, 10), e -> e.m_32055_().m_41720_() == Items.f_42415_).isEmpty());
	}

	@Test
	void aRabbitWizardSwallowsOnlyWhileAllowVoreIsOn() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Prey");
		RabbitWizardEntity wizard = spawnPred(host, PcraftrevornModEntities.RABBIT_WIZARD.get(), 1);
		// Vore is switched off after the spawn and before the hit, so the hit lands with vore
		// disallowed.
		PCraftSpecificRabbitConfiguration.ALLOWVORE.set(false);
		wizard.doHurtTarget(player);
		assertFalse(vars(player).Eaten);
		PCraftSpecificRabbitConfiguration.ALLOWVORE.set(true);
		// Turning spawning off while vore is on does not stop a wizard that already exists from
		// swallowing.
		PCraftSpecificRabbitConfiguration.ALLOWSPAWN.set(false);
		wizard.doHurtTarget(player);
		assertTrue(vars(player).Eaten);
	}
}

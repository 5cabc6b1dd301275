/*
 * Drives digestion to its end for a swallowed player and for swallowed mobs. It checks the delay
 * before progress starts, the warning message, which items move into the pred's stomach, how the
 * pred is rewarded, and the damage type of each death. A pred comes from SwallowingTest.spawnPred
 * and swallows through doHurtTarget. The host is then ticked until the player is shown a message
 * or the pred's full flag clears. countInStomach reads the item-handler capability that serves as
 * a pred's stomach. recordingDeaths keeps a Forge event listener registered only while a job runs,
 * so assertions can look up each death's source. DIGESTIONGOAL is a static config value, and every
 * test sets it before anything is swallowed.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Digestion to its end: of a player, and of mobs the pred swallowed with a melee hit.
 */
class DigestionTest {
	static int countInStomach(Entity pred, Item item) {
		// A pred without the capability throws IllegalStateException instead of counting zero.
		// Counts are summed over every slot, so an item split over several stacks is counted in
		// full.
		IItemHandler stomach = pred.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow(IllegalStateException::new);
		int count = 0;
		for (int slot = 0; slot < stomach.getSlots(); slot++)
			if (stomach.getStackInSlot(slot).m_41720_() == item)
				count += stomach.getStackInSlot(slot).m_41613_();
		return count;
	}

	/**
	 * Key of the mod's own damage type pcraftrevorn:digestion. Recorded death sources are tested
	 * against it with is.
	 */
	static final ResourceKey<DamageType> DIGESTION = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"));

	/** Runs the job while recording each death's damage source. */
	static void recordingDeaths(Consumer<Map<Entity, DamageSource>> job) {
		// The map is keyed by entity, so if the same entity dies twice, the later source replaces
		// the earlier one.
		Map<Entity, DamageSource> deaths = new HashMap<>();
		Consumer<LivingDeathEvent> listener = event -> deaths.put(event.getEntity(), event.getSource());
		MinecraftForge.EVENT_BUS.addListener(LivingDeathEvent.class, listener);
		try {
			job.accept(deaths);
		} finally {
			// The unregister sits in finally so that a failing assertion inside the job can't
			// leave the listener on the shared event bus for later tests.
			MinecraftForge.EVENT_BUS.unregister(listener);
		}
	}

	@Test
	void pastTheScaledGoalThePlayerIsToldLosesItemsToTheStomachAndDiesByDigestion() {
		StandInLoader host = StandInLoader.load();
		PCraftGeneralConfiguration.DIGESTIONGOAL.set(200.0);
		((PrimaryLevelData) host.level.m_6106_()).setDifficulty(Difficulty.HARD);
		recordingDeaths(deaths -> {
			ServerPlayer player = host.login("Prey");
			player.m_150109_().m_36054_(new ItemStack(Items.f_42619_, 5));
			BasaltmiteEntity pred = SwallowingTest.spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), 1);
			// Health is fixed at 10 so that the heal at the end can be checked exactly as 10 plus
			// 0.3 times m_21233_.
			pred.m_21153_(10);
			// Baselines taken before the swallow: the WGPROGRESS value, and how many
			// Items.f_42500_ the stomach already holds.
			double wgProgress = pred.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_();
			int bones = countInStomach(pred, Items.f_42500_);
			pred.doHurtTarget(player);
			// Progress must still be 0 after 129 ticks and above 0 after 131, which pins the start
			// of digestion inside that two-tick window.
			host.tick(129);
			assertEquals(0, pred.getPersistentData().m_128459_("digestionProgress"));
			host.tick(2);
			assertTrue(pred.getPersistentData().m_128459_("digestionProgress") > 0);
			// Ticks until the first shown message. The loop has no limit, so if the message never
			// comes the test hangs.
			while (player.shownMessages.isEmpty())
				host.tick();
			assertEquals("Uh Oh...", player.shownMessages.get(0).getString());
			// HARD scales the goal of 200 to 170: the message comes on the first call past 170.
			double progress = pred.getPersistentData().m_128459_("digestionProgress");
			// The upper bound of 185 limits how far progress may pass 170 by the tick the message
			// is sent.
			assertTrue(progress > 170 && progress < 185, "progress " + progress);
			// When the message comes, the stomach has gained Items.f_42500_ and holds all five
			// Items.f_42619_, which the player no longer carries.
			assertTrue(countInStomach(pred, Items.f_42500_) > bones);
			assertEquals(5, countInStomach(pred, Items.f_42619_));
			assertFalse(player.m_150109_().contains(new ItemStack(Items.f_42619_)));
			// 133 more ticks must bring the player's death, and the recorded source must be the
			// digestion damage type.
			host.tick(133);
			assertTrue(player.isDeadOrDying());
			assertTrue(deaths.get(player).is(DIGESTION));
			// Finishing a player heals the pred by 30% of m_21233_ (from 10), adds exactly 1 to
			// WGPROGRESS and clears the full flag.
			assertEquals(10 + pred.m_21233_() * 0.3, pred.m_21223_(), 1e-4);
			assertEquals(wgProgress + 1, pred.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_());
			assertFalse(pred.getPersistentData().m_128471_("full"));
		});
	}

	@Test
	void withKeepInventoryTheZombieLeavesThePlayerItsItems() {
		StandInLoader host = StandInLoader.load();
		PCraftGeneralConfiguration.DIGESTIONGOAL.set(100.0);
		// The rule f_46133_ is switched on, and with it the zombie must leave the player's five
		// items in place: none reach the stomach, and the player still holds them after the
		// message.
		host.level.m_6106_().m_5470_().getRule(GameRules.f_46133_).set(true, host.server);
		ServerPlayer player = host.login("Prey");
		player.m_150109_().m_36054_(new ItemStack(Items.f_42619_, 5));
		ZombieEntity pred = SwallowingTest.spawnPred(host, PcraftrevornModEntities.ZOMBIE.get(), 1);
		pred.doHurtTarget(player);
		while (player.shownMessages.isEmpty())
			host.tick();
		assertEquals("Uh Oh...", player.shownMessages.get(0).getString());
		assertEquals(0, countInStomach(pred, Items.f_42619_));
		assertTrue(player.m_150109_().contains(new ItemStack(Items.f_42619_)));
	}

	@Test
	void aVillagerDiesIntoTheStomachAZombieIsDiscardedAndAWizardLeavesItsStaff() {
		recordingDeaths(deaths -> {
			StandInLoader host = StandInLoader.load();
			PCraftGeneralConfiguration.DIGESTIONGOAL.set(100.0);
			// The three prey stand 60 blocks apart on x, each with its own pred spawned at the
			// prey's x. This keeps every pred and prey pair separate.
			Mob villager = (Mob) EntityType.VILLAGER.m_262451_(host.level, null, null, BlockPos.m_274561_(1, 64, 1), MobSpawnType.MOB_SUMMONED, false, false);
			villager.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42417_, 3));
			// The guaranteed drop makes the villager's three Items.f_42417_ part of what it
			// leaves, and all three must end up in its pred's stomach.
			villager.setGuaranteedDrop(EquipmentSlot.MAINHAND);
			Mob zombie = (Mob) EntityType.ZOMBIE.m_262451_(host.level, null, null, BlockPos.m_274561_(60, 64, 1), MobSpawnType.MOB_SUMMONED, false, false);
			RabbitWizardEntity wizard = (RabbitWizardEntity) PcraftrevornModEntities.RABBIT_WIZARD.get().m_262451_(host.level, null, null, BlockPos.m_274561_(120, 64, 1), MobSpawnType.MOB_SUMMONED, false, false);
			// The wizard is set to VARIANT 1. After digestion it must leave exactly one
			// RABBIT_STAFF_GOLD in its pred's stomach.
			wizard.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(1);
			Map<Mob, BasaltmiteEntity> preds = new HashMap<>();
			for (Mob prey : new Mob[]{villager, zombie, wizard}) {
				BasaltmiteEntity pred = SwallowingTest.spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), (int) prey.m_20185_());
				pred.doHurtTarget(prey);
				// A mob swallow links the two: the prey stores the pred's m_20149_ string as
				// predToken, and the pred is flagged mobPrey. The prey is then frozen with no AI,
				// invulnerable, silent and under effect f_19609_.
				assertEquals(pred.m_20149_(), prey.getPersistentData().m_128461_("predToken"));
				assertTrue(pred.getPersistentData().m_128471_("mobPrey"));
				assertTrue(prey.isNoAi() && prey.isInvulnerable() && prey.isSilent() && prey.m_21023_(MobEffects.f_19609_));
				preds.put(prey, pred);
			}
			// Ticks while any pred is still full, then three more so that deaths and removals are
			// done before the checks.
			while (preds.values().stream().anyMatch(pred -> pred.getPersistentData().m_128471_("full")))
				host.tick();
			host.tick(3);
			assertTrue(deaths.get(villager).is(DIGESTION));
			assertEquals(3, countInStomach(preds.get(villager), Items.f_42417_));
			// The zombie prey is removed without dying, unlike the villager, which dies by
			// digestion. The wizard is removed as well, and its staff is found in the stomach.
			assertTrue(zombie.isRemoved());
			assertFalse(zombie.isDeadOrDying());
			assertTrue(wizard.isRemoved());
			assertEquals(1, countInStomach(preds.get(wizard), PcraftrevornModItems.RABBIT_STAFF_GOLD.get()));
		});
	}

	@Test
	void aFullStomachLeavesThePreyItsItems() {
		StandInLoader host = StandInLoader.load();
		PCraftGeneralConfiguration.DIGESTIONGOAL.set(100.0);
		ServerPlayer player = host.login("Prey");
		player.m_150109_().m_36054_(new ItemStack(Items.f_42619_, 5));
		Mob villager = (Mob) EntityType.VILLAGER.m_262451_(host.level, null, null, BlockPos.m_274561_(60, 64, 1), MobSpawnType.MOB_SUMMONED, false, false);
		villager.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42417_, 3));
		villager.setGuaranteedDrop(EquipmentSlot.MAINHAND);
		BasaltmiteEntity pred = SwallowingTest.spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), 1);
		BasaltmiteEntity mobPred = SwallowingTest.spawnPred(host, PcraftrevornModEntities.BASALTMITE.get(), 60);
		for (BasaltmiteEntity full : new BasaltmiteEntity[]{pred, mobPred}) {
			// Every slot of both stomachs gets one Items.f_42500_ before the swallows, so the
			// preds start full.
			IItemHandlerModifiable stomach = (IItemHandlerModifiable) full.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow(IllegalStateException::new);
			for (int slot = 0; slot < stomach.getSlots(); slot++)
				stomach.setStackInSlot(slot, new ItemStack(Items.f_42500_));
		}
		pred.doHurtTarget(player);
		mobPred.doHurtTarget(villager);
		while (player.shownMessages.isEmpty())
			host.tick();
		// With the pred's stomach full, the player still has its items when the message arrives.
		assertTrue(player.m_150109_().contains(new ItemStack(Items.f_42619_)));
		while (mobPred.getPersistentData().m_128471_("full"))
			host.tick();
		host.tick(3);
		// The villager still dies once mobPred's full flag clears, but its three items land in the
		// world near mobPred instead of in the stomach. The count sums the stacks of all matching
		// item entities.
		assertTrue(villager.isDeadOrDying());
		assertEquals(3, host.level.m_6443_(ItemEntity.class, mobPred.getBoundingBox().m_82400_(8), e -> e.m_32055_().m_41720_() == Items.f_42417_).stream().mapToInt(e -> e.m_32055_().m_41613_()).sum());
	}
}

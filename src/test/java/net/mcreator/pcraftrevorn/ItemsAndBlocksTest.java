/*
 * Checks item, block and creative tab registration, and the rules each item applies to players,
 * preds and the fermentation barrel. Every test loads its own StandInLoader host. Items are used
 * through the same entry points a player would use: f_8941_.useItem for held items, interactOn for
 * an item used on an entity, and host ticks for anything timed. Pred state is read back from the
 * mod's attributes, such as WGSTAGE, VARIANT, COUNTER and GENDER, and from persistent data keys
 * like gender and swallowChance.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModBlocks;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.init.PcraftrevornModTabs;
import net.mcreator.pcraftrevorn.item.SilverfishPlatingItem;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ItemsAndBlocksTest {
	/**
	 * Maps the stacks StandInLoader lists for a tab to their items, keeping tab order so index 0
	 * is the tab's first entry.
	 */
	private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
		return StandInLoader.getTabContents().get(key).stream().map(ItemStack::m_41720_).toList();
	}

	/**
	 * Spawns a mod zombie two blocks from the origin as if from a spawn egg. The cast fails if the
	 * type produces another class.
	 */
	private static ZombieEntity zombie(StandInLoader host) {
		return (ZombieEntity) PcraftrevornModEntities.ZOMBIE.get().m_262496_(host.level, new BlockPos(2, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	/**
	 * Tooltip lines are built with a null level and the normal flag, then turned into plain
	 * strings. Section-sign colour codes are kept, so expected lines must include them.
	 */
	private static List<String> lines(ItemStack stack) {
		return stack.getTooltipLines(null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}

	/**
	 * The guidebook stacks to one and the juice has nutrition 12. The silverfish chestplate goes
	 * in the chest slot with defence 6. The mod tab must start with the guidebook and also hold
	 * items and blocks placed in vanilla tabs.
	 */
	@Test
	void itemsRegisterWithTheirPropertiesAndFillTheTabs() {
		StandInLoader.load();
		assertEquals(1, PcraftrevornModItems.PRED_GUIDEBOOK_ITEM.get().getMaxStackSize());
		assertEquals(12, PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get().getFoodProperties().getNutrition());
		SilverfishPlatingItem chestplate = (SilverfishPlatingItem) PcraftrevornModItems.SILVERFISH_PLATING_CHESTPLATE.get();
		assertEquals(EquipmentSlot.CHEST, chestplate.getEquipmentSlot());
		assertEquals(6, chestplate.getDefense());
		List<Item> pCraft = tab(ResourceKey.m_135785_(Registries.f_279569_, PcraftrevornModTabs.P_CRAFT.getId()));
		assertEquals(PcraftrevornModItems.PRED_GUIDEBOOK_ITEM.get(), pCraft.get(0));
		assertTrue(pCraft.containsAll(List.of(PcraftrevornModItems.BASALTMITE_PLATED_SOLES.get(), PcraftrevornModItems.VIBRANT_ELIXIR.get(), PcraftrevornModBlocks.SOUL_JACK_O_LANTERN.get().m_5456_())));
		assertTrue(tab(CreativeModeTabs.f_256791_).containsAll(List.of(PcraftrevornModBlocks.GLOWBERRY_FERMENTATION_BARREL.get().m_5456_(), PcraftrevornModBlocks.PIGLIN_THRONE_1.get().m_5456_())));
		assertTrue(tab(CreativeModeTabs.f_256776_).contains(PcraftrevornModBlocks.SOUL_JACK_O_LANTERN.get().m_5456_()));
	}

	@Test
	void glowberryJuiceFeedsAndLeavesAGlassBottle() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Drinker");
		// Starting from food level 4, the juice's nutrition of 12 brings it to 16.
		player.getFoodData().setFoodLevel(4);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get()));
		player.f_8941_.useItem(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND);
		// 40 ticks leave room for the drink to finish before the hand is checked for item
		// f_42590_.
		host.tick(40);
		assertEquals(16, player.getFoodData().getFoodLevel());
		assertEquals(Items.f_42590_, player.m_21205_().m_41720_());
	}

	/**
	 * The rabbit is first tamed to the player with m_21828_. The water then applies CARBONATED for
	 * 3000 ticks, which at 20 ticks a second is the 2:30 quoted in its tooltip.
	 */
	@Test
	void carbonatedWaterOnAnOwnedPredMakesItCarbonatedAndGivesTheBottleBack() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Owner");
		RabbitWizardEntity rabbit = (RabbitWizardEntity) PcraftrevornModEntities.RABBIT_WIZARD.get().m_262496_(host.level, new BlockPos(2, 64, 0), MobSpawnType.SPAWN_EGG);
		rabbit.m_21828_(player);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get()));
		player.interactOn(rabbit, InteractionHand.MAIN_HAND);
		assertEquals(3000, rabbit.m_21124_(PcraftrevornModMobEffects.CARBONATED.get()).getDuration());
		assertEquals(Items.f_42590_, player.m_21205_().m_41720_());
	}

	/**
	 * Juice in slots 0 and 8 is aged while item f_42590_ in slot 4 is not. After 20 ticks slot 0
	 * has an age of 1, so age grows once per 20 ticks. After 4800 ticks in total, an age of 240,
	 * both juices have become fermented juice and slot 4 still has no tag.
	 */
	@Test
	void theBarrelAgesJuiceInItsSlotsIntoFermentedJuice() {
		StandInLoader host = StandInLoader.load();
		BlockPos pos = new BlockPos(0, 64, 3);
		host.level.setBlock(pos, PcraftrevornModBlocks.GLOWBERRY_FERMENTATION_BARREL.get().defaultBlockState(), 3);
		BlockEntity barrel = host.level.m_7702_(pos);
		IItemHandlerModifiable slots = (IItemHandlerModifiable) barrel.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get();
		slots.setStackInSlot(0, new ItemStack(PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get()));
		slots.setStackInSlot(8, new ItemStack(PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get()));
		slots.setStackInSlot(4, new ItemStack(Items.f_42590_));
		host.tick(20);
		assertEquals(1, slots.getStackInSlot(0).m_41784_().m_128459_("age"));
		host.tick(239 * 20);
		assertEquals(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get(), slots.getStackInSlot(0).m_41720_());
		assertEquals(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get(), slots.getStackInSlot(8).m_41720_());
		assertEquals(Items.f_42590_, slots.getStackInSlot(4).m_41720_());
		assertFalse(slots.getStackInSlot(4).hasTag());
	}

	/**
	 * Three uses on a zombie at stage 0 end at stage 2, so the stage stops at 2 instead of rising
	 * with every click.
	 */
	@Test
	void thePorkchopRaisesTheWeightStageUpToTwo() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Feeder");
		ZombieEntity zombie = zombie(host);
		zombie.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.HYPERDENSE_PORKCHOP.get()));
		for (int click = 0; click < 3; click++)
			player.interactOn(zombie, InteractionHand.MAIN_HAND);
		assertEquals(2, zombie.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_());
	}

	@Test
	void theElixirCyclesTheVariantAndWhileSneakingTheSubVariant() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Alchemist");
		ZombieEntity zombie = zombie(host);
		double variant = zombie.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_();
		double counter = zombie.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.VIBRANT_ELIXIR.get()));
		player.interactOn(zombie, InteractionHand.MAIN_HAND);
		// The expected variant cycles 0, 1, 2, 13, 0: below 2 it adds one, 2 jumps to 13 and
		// anything else returns to 0. For example, a starting variant of 2 ends as 13.
		assertEquals(variant < 2 ? variant + 1 : variant == 2 ? 13 : 0, zombie.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_());
		// The texture name must already reflect the new variant: zombie_ plus the gender string
		// plus the integer variant plus _decor.
		assertTrue(zombie.getTexture().startsWith("zombie_" + zombie.getPersistentData().m_128461_("gender") + (int) zombie.m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() + "_decor"));
		// A plain use leaves COUNTER alone. Only the sneaking use below advances it, wrapping so a
		// counter of 4 becomes 0.
		assertEquals(counter, zombie.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_());
		player.setShiftKeyDown(true);
		player.interactOn(zombie, InteractionHand.MAIN_HAND);
		assertEquals(counter < 4 ? counter + 1 : 0, zombie.m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_());
	}

	/**
	 * A mellowed zombie at stage 1 with progress 10 is reset to 0 and 0. The player gains 84
	 * experience, swallowChance is divided by 1.25, and the single booster is used up.
	 */
	@Test
	void theBoosterBurnsTheWeightGainIntoExperience() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Trainer");
		ZombieEntity zombie = zombie(host);
		zombie.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
		zombie.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(10);
		double chance = zombie.getPersistentData().m_128459_("swallowChance");
		// Mellowed, so it takes the Booster.
		zombie.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get(), 1200, 0));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.METABOLISM_BOOSTER.get()));
		player.interactOn(zombie, InteractionHand.MAIN_HAND);
		assertEquals(84, player.totalExperience);
		assertEquals(0, zombie.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_());
		assertEquals(0, zombie.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_());
		assertEquals(chance / 1.25, zombie.getPersistentData().m_128459_("swallowChance"), 1e-9);
		assertTrue(player.m_21205_().m_41619_());
	}

	/**
	 * The mirror flips GENDER between 0 and 1 and rewrites the gender string to match. A zombie
	 * starting at 0 ends at 1 with the string male.
	 */
	@Test
	void theMirrorChangesTheGender() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Looker");
		ZombieEntity zombie = zombie(host);
		double gender = zombie.m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22115_();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.PECULIAR_MIRROR.get()));
		player.interactOn(zombie, InteractionHand.MAIN_HAND);
		assertEquals(1 - gender, zombie.m_21051_(PcraftrevornModAttributes.GENDER.get()).m_22115_());
		assertEquals(gender == 0 ? "male" : "female", zombie.getPersistentData().m_128461_("gender"));
	}

	/**
	 * Owner is compared by identity through m_269323_, so the arrow must make the user itself the
	 * owner.
	 */
	@Test
	void theArrowTamesAnUntamedPredToItsUser() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Cupid");
		RabbitWizardEntity rabbit = (RabbitWizardEntity) PcraftrevornModEntities.RABBIT_WIZARD.get().m_262496_(host.level, new BlockPos(2, 64, 0), MobSpawnType.SPAWN_EGG);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.CUPIDS_ARROW.get()));
		player.interactOn(rabbit, InteractionHand.MAIN_HAND);
		assertSame(player, rabbit.m_269323_());
	}

	/**
	 * Lines are compared whole, colour codes included. The VCraft compat line of the carbonated
	 * water appears only while ModList reports vcraftrevorn as loaded.
	 */
	@Test
	void tooltipsShowEachItemsLinesAndTheCompatLinesOnlyWithThatMod() {
		StandInLoader.load();
		assertTrue(lines(new ItemStack(PcraftrevornModItems.SILVERFISH_PLATING_BOOTS.get())).contains("\u00A79+7.5% Ranged Damage Reduction"));
		ItemStack carbonated = new ItemStack(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get());
		assertTrue(lines(carbonated).contains("\u00A7bFeeding to a willing or mellowed mob will make them Belch repeatedly for 2:30"));
		assertFalse(lines(carbonated).contains("\u00A75When Drinken (VCraft Compat):"));
		ModList.get().setLoaded("vcraftrevorn", true);
		// The finally resets the flag even if the assertion fails, so the neutralizing water check
		// below runs with vcraftrevorn unloaded.
		try {
			assertTrue(lines(carbonated).contains("\u00A75When Drinken (VCraft Compat):"));
		} finally {
			ModList.get().setLoaded("vcraftrevorn", false);
		}
		assertTrue(lines(new ItemStack(PcraftrevornModItems.NEUTRALIZING_WATER.get())).contains("\u00A7aFeeding to a willing or mellowed mob will make them unable to digest for 5:00"));
	}

	/**
	 * A scale dropped on the player is picked up on the next tick and unlocks both scale recipes.
	 * Once the player is marked Eaten, a dropped bone stays in the world after a tick.
	 */
	@Test
	void aSwallowedPlayerPicksNothingUpAndAScaleAwardsItsRecipes() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Picker");
		ItemEntity scale = new ItemEntity(host.level, player.m_20185_(), player.m_20186_(), player.m_20189_(), new ItemStack(PcraftrevornModItems.BASALTMITE_SCALE.get()));
		host.level.m_7967_(scale);
		host.tick();
		assertTrue(scale.isRemoved());
		assertTrue(player.m_150109_().contains(new ItemStack(PcraftrevornModItems.BASALTMITE_SCALE.get())));
		assertTrue(player.m_8952_().m_12711_(new ResourceLocation("pcraftrevorn:bps_rec")));
		assertTrue(player.m_8952_().m_12711_(new ResourceLocation("pcraftrevorn:scale_scrap_craft")));
		ZombieEntity pred = zombie(host);
		// swallowChance is raised to 5 before the hit; the Eaten assertion relies on that single
		// hit swallowing the player.
		pred.getPersistentData().m_128347_("swallowChance", 5);
		pred.doHurtTarget(player);
		assertTrue(player.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).resolve().get().Eaten);
		ItemEntity bone = new ItemEntity(host.level, player.m_20185_(), player.m_20186_(), player.m_20189_(), new ItemStack(Items.f_42500_));
		host.level.m_7967_(bone);
		host.tick();
		assertFalse(bone.isRemoved());
	}
}

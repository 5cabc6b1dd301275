package net.mcreator.pcraftrevorn;

import mezz.jei.StandInJei;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModPotions;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.CuriosStandIn;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BrewingCuriosJeiTest {
	private static ItemStack potion(Potion potion) {
		// The potion is applied through PotionUtils.m_43549_ to a stack of Items.f_42589_.
		return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
	}

	private static String describe(ItemStack stack) {
		// The potion name is added only for Items.f_42589_, so two different potions in that same
		// item give different strings.
		return stack.m_41720_() + (stack.m_41720_() == Items.f_42589_ ? "/" + PotionUtils.getPotion(stack) : "");
	}

	private static PcraftrevornModVariables.PlayerVariables variables(ServerPlayer player) {
		// resolve().get() throws if the player lacks the capability, and the test fails there.
		return player.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).resolve().get();
	}

	@Test
	void everyBrewingRecipeJeiListsBrewsItsOutput() {
		StandInLoader.load();
		// last() is read after load, so the list comes from the JEI registration that ran during
		// this load.
		List<IJeiBrewingRecipe> listed = StandInJei.last().getRecipes(RecipeTypes.BREWING);
		List<String> brewed = new ArrayList<>();
		List<String> shown = new ArrayList<>();
		for (IJeiBrewingRecipe recipe : listed) {
			// Only the first potion input and the first ingredient of each recipe are brewed.
			ItemStack output = BrewingRecipeRegistry.getOutput(recipe.getPotionInputs().get(0), recipe.getIngredients().get(0));
			brewed.add(describe(output));
			shown.add(describe(recipe.getPotionOutput()));
		}
		// The lists are compared in order, so each recipe's brewed result must equal its own shown
		// output.
		assertEquals(shown, brewed);
		assertTrue(shown.containsAll(List.of(describe(potion(PcraftrevornModPotions.STRONG_STENCH.get())), describe(potion(PcraftrevornModPotions.FRAGRANCE_LONG.get())),
				describe(potion(PcraftrevornModPotions.STRONG_FORTITUDE.get())), describe(potion(PcraftrevornModPotions.LONG_RESISTANCE.get())),
				describe(new ItemStack(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get())), describe(new ItemStack(PcraftrevornModItems.NEUTRALIZING_WATER.get())))));
		// These two pairs must not brew, and BrewingRecipeRegistry has to report m_41619_ true for
		// their output.
		assertTrue(BrewingRecipeRegistry.getOutput(potion(Potions.f_43599_), new ItemStack(Items.f_42525_)).m_41619_());
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42787_), new ItemStack(Items.f_42780_)).m_41619_());
	}

	@Test
	void jeiReceivesTheInformationPages() {
		StandInLoader.load();
		List<String> pages = StandInJei.last().ingredientInfo.stream().flatMap(info -> info.descriptions().stream()).map(Component::getString).toList();
		// The page keys must match exactly and in this order; Component::getString yields the raw
		// keys here.
		assertEquals(List.of("jei.pcraftrevorn.fermented_info", "jei.pcraftrevorn.talisman_info", "jei.pcraftrevorn.template_info", "jei.pcraftrevorn.s_plate_info",
				"jei.pcraftrevorn.b_plate_info", "jei.pcraftrevorn.rabbitstaff_info"), pages);
		// The sixth page, the rabbitstaff one, must cover three ingredients.
		assertEquals(3, StandInJei.last().ingredientInfo.get(5).ingredients().size());
	}

	@Test
	void anEquippedGildedShieldKeepsBasaltShieldUpAndThePlayerTickCountsItDown() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Guard");
		assertTrue(CuriosStandIn.equip(player, "talisman", new ItemStack(PcraftrevornModItems.GILDED_SHIELD.get())));
		host.tick(30);
		// A delta of 1 accepts any value from 4 to 6 after 30 ticks.
		assertEquals(5, variables(player).basaltShield, 1);
		CuriosStandIn.unequip(player, "talisman", 0);
		host.tick(3);
		// Once the shield is off, the value must fall to 2 or less within 3 ticks and reach 0
		// within 8.
		assertTrue(variables(player).basaltShield <= 2);
		host.tick(5);
		assertEquals(0, variables(player).basaltShield);
	}

	@Test
	void anEquippedTalismanKeepsRoyalsAndKnightsNeutral() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Envoy");
		assertTrue(CuriosStandIn.equip(player, "talisman", new ItemStack(PcraftrevornModItems.PIGLIN_MIGHT_TALISMAN.get())));
		// Royal and knight spawn one block off the origin on different axes, so both are right
		// next to the player.
		PiglinRoyalEntity royal = (PiglinRoyalEntity) PcraftrevornModEntities.PIGLIN_ROYAL.get().m_262496_(host.level, new BlockPos(1, 64, 0), MobSpawnType.SPAWN_EGG);
		PiglinRoyalKnightEntity knight = (PiglinRoyalKnightEntity) PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get().m_262496_(host.level, new BlockPos(0, 64, 1), MobSpawnType.SPAWN_EGG);
		float health = player.m_21223_();
		host.tick(60);
		// With the talisman on, 60 ticks must pass with no health lost and neither mob targeting
		// the player.
		assertEquals(health, player.m_21223_());
		assertNull(royal.getTarget());
		assertNull(knight.getTarget());
		CuriosStandIn.unequip(player, "talisman", 0);
		host.tick(60);
		// Without the talisman, the same 60 ticks must cost health.
		assertTrue(player.m_21223_() < health);
	}
}

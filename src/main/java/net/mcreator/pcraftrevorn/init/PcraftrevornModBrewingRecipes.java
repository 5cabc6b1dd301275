/*
 * Lists the mod's brewing recipes in JEI's brewing category. JEI finds the class through its
 * @JeiPlugin annotation, reads getPluginUid and then calls registerRecipes. registerRecipes builds
 * each recipe in its own block from two shared working stacks and two shared scratch lists, and
 * gathers the results in brewingRecipes. It hands them all to the registration in one call at the
 * end. Each block starts from whatever the previous one left, so it must set all shared state it
 * reads and clear the lists it filled.
 */
package net.mcreator.pcraftrevorn.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

@JeiPlugin
public class PcraftrevornModBrewingRecipes implements IModPlugin {
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("pcraftrevorn:brewing_recipes");
	}

	public void registerRecipes(IRecipeRegistration registration) {
		// factory turns ingredient, input and output stacks into JEI brewing recipe objects;
		// brewingRecipes collects them for the final addRecipes call.
		IVanillaRecipeFactory factory = registration.getVanillaRecipeFactory();
		List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();

		// potion holds a recipe's input and potion2 its output; both are re-tagged with
		// PotionUtils.m_43549_ in every block that uses them, and each recipe receives their
		// m_41777_ results, not the shared stacks themselves.
		ItemStack potion = new ItemStack(Items.f_42589_);
		ItemStack potion2 = new ItemStack(Items.f_42589_);
		// List.copyOf returns an unmodifiable copy, so the clear() at the end of each block
		// empties only the scratch list and leaves the stored recipe intact.
		List<ItemStack> ingredientStack = new ArrayList<>();
		List<ItemStack> inputStack = new ArrayList<>();

		{
			// Items.f_42583_ turns a potion tagged Potions.f_43602_ into STENCH, the input of the
			// next two blocks.
			ingredientStack.add(new ItemStack(Items.f_42583_));
			PotionUtils.m_43549_(potion, Potions.f_43602_);
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.STENCH.get());
			// Both stacks are set earlier in this block; skipping either would leave it as the
			// previous block configured it.
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}

		{
			// Items.f_42451_ leads to the LONG variant here, as it does for FRAGRANCE, FORTITUDE
			// and RESISTANCE below; Items.f_42525_ leads to the STRONG ones.
			ingredientStack.add(new ItemStack(Items.f_42451_));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.STENCH.get());
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.LONG_STENCH.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}

		{
			ingredientStack.add(new ItemStack(Items.f_42525_));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.STENCH.get());
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.STRONG_STENCH.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}

		{
			ingredientStack.add(new ItemStack(Items.f_42502_));
			PotionUtils.m_43549_(potion, Potions.f_43602_);
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.FRAGRANCE.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}

		{
			ingredientStack.add(new ItemStack(Items.f_42451_));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.FRAGRANCE.get());
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.FRAGRANCE_LONG.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}
		{
			ingredientStack.add(new ItemStack(Items.f_42525_));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.FRAGRANCE.get());
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.FRAGRANCE_STRONG.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}

		{
			ingredientStack.add(new ItemStack(Items.f_42436_));
			PotionUtils.m_43549_(potion, Potions.f_43602_);
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.FORTITUDE.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}
		{
			ingredientStack.add(new ItemStack(Items.f_42451_));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.FORTITUDE.get());
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.LONG_FORTITUDE.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}
		{
			ingredientStack.add(new ItemStack(Items.f_42525_));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.FORTITUDE.get());
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.STRONG_FORTITUDE.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}

		{
			// The input is a plain item, so it goes through inputStack and the list form of
			// createBrewingRecipe; only potion is set, as the PACIFYING output.
			ingredientStack.add(new ItemStack(Items.f_42780_));
			inputStack.add(new ItemStack(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get()));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.PACIFYING.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), List.copyOf(inputStack), potion.m_41777_()));
			ingredientStack.clear();
			// inputStack must be emptied as well, or the next block that fills it would list two
			// inputs.
			inputStack.clear();
		}

		{
			// Reverse direction: a tagged potion is the input, and the output is a fresh
			// CARBONATED_WATER_BOTTLE stack.
			ingredientStack.add(new ItemStack(Items.f_42413_));
			PotionUtils.m_43549_(potion, Potions.f_43599_);
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), new ItemStack(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get())));
			ingredientStack.clear();
		}
		{
			// This NEUTRALIZING_WATER output is later the ingredient of the
			// SUGAR_NEUTRALIZING_WATER recipe.
			ingredientStack.add(new ItemStack(Items.f_42525_));
			PotionUtils.m_43549_(potion, Potions.f_43601_);
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), new ItemStack(PcraftrevornModItems.NEUTRALIZING_WATER.get())));
			ingredientStack.clear();
		}

		{
			// potion2 has to be set again here, because the three blocks before it did not touch
			// it.
			ingredientStack.add(new ItemStack(PcraftrevornModItems.SILVERFISH_PLATE.get()));
			PotionUtils.m_43549_(potion, Potions.f_43602_);
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.RESISTANCE.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}
		{
			ingredientStack.add(new ItemStack(Items.f_42451_));
			PotionUtils.m_43549_(potion, PcraftrevornModPotions.RESISTANCE.get());
			PotionUtils.m_43549_(potion2, PcraftrevornModPotions.LONG_RESISTANCE.get());
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), potion2.m_41777_()));
			ingredientStack.clear();
		}

		{
			// From here on, ingredient, input and output are all plain items, so neither working
			// potion stack is used.
			ingredientStack.add(new ItemStack(PcraftrevornModItems.NEUTRALIZING_WATER.get()));
			inputStack.add(new ItemStack(PcraftrevornModItems.SUGAR_GLASS_BOTTLE.get()));
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), List.copyOf(inputStack), new ItemStack(PcraftrevornModItems.SUGAR_NEUTRALIZING_WATER.get())));
			inputStack.clear();
			ingredientStack.clear();
		}

		{
			ingredientStack.add(new ItemStack(Items.f_42542_));
			inputStack.add(new ItemStack(Items.f_42787_));
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), List.copyOf(inputStack), new ItemStack(PcraftrevornModItems.METABOLISM_BOOSTER.get())));
			inputStack.clear();
			ingredientStack.clear();
		}

		{
			// FERMENTED_GLOWBERRY_JUICE_BOTTLE, the input of the PACIFYING recipe, serves here as
			// the ingredient.
			ingredientStack.add(new ItemStack(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get()));
			inputStack.add(new ItemStack(PcraftrevornModItems.SUGAR_GLASS_BOTTLE.get()));
			brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), List.copyOf(inputStack), new ItemStack(PcraftrevornModItems.POTENT_GLOWBERRY_BOTTLE.get())));
			inputStack.clear();
			ingredientStack.clear();
		}

		// Anything added to brewingRecipes after this call would not be shown.
		registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
	}
}

// Stand-in for JEI: runs the plugins found by @JeiPlugin and keeps what they register.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public final class StandInJei {
	private static Registration last = new Registration();

	/**
	 * Calls registerRecipes of every plugin, in order, with one shared registration, which is
	 * returned and also kept as last().
	 */
	public static Registration runPlugins(List<IModPlugin> plugins) {
		Registration registration = new Registration();
		for (IModPlugin plugin : plugins) {
			// Only registerRecipes runs here; JEI also calls a plugin's other register methods.
			plugin.registerRecipes(registration);
		}
		last = registration;
		return registration;
	}

	/**
	 * What the last runPlugins registered (empty before any run).
	 */
	public static Registration last() {
		return last;
	}

	public record BrewingRecipe(List<ItemStack> getIngredients, List<ItemStack> getPotionInputs, ItemStack getPotionOutput) implements IJeiBrewingRecipe {
	}

	public record IngredientInfo(List<?> ingredients, List<Component> descriptions) {
	}

	public static final class Registration implements IRecipeRegistration {
		public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
		public final List<IngredientInfo> ingredientInfo = new ArrayList<>();
		private final IVanillaRecipeFactory factory = new IVanillaRecipeFactory() {
			@Override
			public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput) {
				return createBrewingRecipe(ingredients, List.of(potionInput), potionOutput);
			}

			@Override
			public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, List<ItemStack> potionInputs, ItemStack potionOutput) {
				return new BrewingRecipe(List.copyOf(ingredients), List.copyOf(potionInputs), potionOutput);
			}
		};

		@Override
		public IVanillaRecipeFactory getVanillaRecipeFactory() {
			return this.factory;
		}

		@Override
		public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
			this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
		}

		@Override
		public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
			// The ingredient type is not kept here, unlike in JEI.
			this.ingredientInfo.add(new IngredientInfo(List.copyOf(ingredients), List.of(descriptionComponents)));
		}

		@SuppressWarnings("unchecked")
		public <T> List<T> getRecipes(RecipeType<T> recipeType) {
			return (List<T>) Collections.unmodifiableList(this.recipes.getOrDefault(recipeType, List.of()));
		}
	}
}

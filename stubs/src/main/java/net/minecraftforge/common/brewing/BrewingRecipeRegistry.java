// Stand-in for Forge: the brewing recipes a brewing stand asks.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry {
	private static final List<IBrewingRecipe> recipes = new ArrayList<>();

	public static boolean addRecipe(IBrewingRecipe recipe) {
		synchronized (recipes) {
			return recipes.add(recipe);
		}
	}

	/**
	 * What a brewing stand makes of this input and ingredient: the first recipe with a non-empty
	 * output, or an empty stack.
	 */
	public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Forge also gives an empty stack for an input count other than one; no count check here.
		if (input == null || ingredient == null || input.m_41619_() || ingredient.m_41619_())
			return ItemStack.f_41583_;
		for (IBrewingRecipe recipe : getRecipes()) {
			ItemStack output = recipe.getOutput(input, ingredient);
			if (output != null && !output.m_41619_())
				return output;
		}
		return ItemStack.f_41583_;
	}

	public static List<IBrewingRecipe> getRecipes() {
		synchronized (recipes) {
			return Collections.unmodifiableList(new ArrayList<>(recipes));
		}
	}
}

// Stand-in for Forge: a brewing stand recipe (input potion + ingredient -> output).
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;

public interface IBrewingRecipe {
	boolean isInput(ItemStack input);

	boolean isIngredient(ItemStack ingredient);

	/**
	 * The output for this input and ingredient, or an empty stack when the recipe does not apply.
	 */
	ItemStack getOutput(ItemStack input, ItemStack ingredient);
}

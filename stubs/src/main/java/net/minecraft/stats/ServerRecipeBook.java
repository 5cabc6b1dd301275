// Stand-in for Minecraft: a server player's recipe book.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

import java.util.Collection;

public class ServerRecipeBook extends RecipeBook {
	/** Adds the recipes not yet known; returns how many were new. */
	public int addRecipes(Collection<ResourceLocation> recipes) {
		int added = 0;
		for (ResourceLocation recipe : recipes)
			if (known.add(recipe))
				added++;
		return added;
	}
}

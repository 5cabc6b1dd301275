// Stand-in for Minecraft: the set of recipes a player knows.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashSet;
import java.util.Set;

public class RecipeBook {
	protected final Set<ResourceLocation> known = new LinkedHashSet<>();

	// contains(recipe id)
	public boolean m_12711_(ResourceLocation recipe) {
		return known.contains(recipe);
	}

	public void copyOverData(RecipeBook other) {
		known.clear();
		known.addAll(other.known);
	}
}

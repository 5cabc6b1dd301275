// Stand-in for JEI: a recipe category id.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
	private final ResourceLocation uid;

	private RecipeType(ResourceLocation uid) {
		this.uid = uid;
	}

	/**
	 * Equal names still give unequal types here, unlike JEI.
	 */
	public static <T> RecipeType<T> create(String nameSpace, String path) {
		return new RecipeType<>(new ResourceLocation(nameSpace, path));
	}

	@Override
	public String toString() {
		return "RecipeType[" + this.uid + "]";
	}
}

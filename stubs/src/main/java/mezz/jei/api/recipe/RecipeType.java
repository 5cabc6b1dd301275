// Stand-in for JEI: a recipe category id with the class of its recipes.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
	private final ResourceLocation uid;
	private final Class<? extends T> recipeClass;

	public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
		this.uid = uid;
		this.recipeClass = recipeClass;
	}

	public static <T> RecipeType<T> create(String nameSpace, String path, Class<? extends T> recipeClass) {
		return new RecipeType<>(new ResourceLocation(nameSpace, path), recipeClass);
	}

	public ResourceLocation getUid() {
		return this.uid;
	}

	public Class<? extends T> getRecipeClass() {
		return this.recipeClass;
	}

	@Override
	public String toString() {
		return "RecipeType[" + this.uid + "]";
	}
}

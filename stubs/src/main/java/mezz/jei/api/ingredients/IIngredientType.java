// Stand-in for JEI: the type of an ingredient (item stacks, ...).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}

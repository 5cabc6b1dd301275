// Stand-in for Minecraft: a recipe ingredient, matched by item.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Matching goes by listed items only; Minecraft's tag ingredients, getItems and JSON reading and
 * writing are absent.
 */
public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	// of(stacks...)
	public static Ingredient m_43927_(ItemStack... stacks) {
		List<ItemStack> items = new ArrayList<>();
		for (ItemStack stack : stacks)
			if (!stack.m_41619_())
				items.add(stack.m_41777_());
		return items.isEmpty() ? EMPTY : new Ingredient(items);
	}

	public static Ingredient of(ItemLike... things) {
		List<ItemStack> items = new ArrayList<>();
		for (ItemLike thing : things)
			items.add(new ItemStack(thing));
		return m_43927_(items.toArray(new ItemStack[0]));
	}

	/** Whether the stack's item is one of the ingredient's (an empty ingredient matches an empty stack). */
	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		if (this.items.isEmpty())
			return stack.m_41619_();
		for (ItemStack item : this.items)
			if (stack.is(item.m_41720_()))
				return true;
		return false;
	}
}

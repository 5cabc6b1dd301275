// Stand-in for Minecraft: a creative inventory tab; it keeps the items its generator puts out.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private final List<ItemStack> displayItems = new ArrayList<>();
	private boolean built;

	CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) {
		this.displayName = displayName;
		this.iconGenerator = iconGenerator;
		this.displayItemsGenerator = displayItemsGenerator;
	}

	/** Forge: a builder with no row or column. */
	public static Builder builder() {
		return new Builder();
	}

	public Component getDisplayName() {
		return this.displayName;
	}

	public ItemStack getIconItem() {
		return this.iconGenerator.get();
	}

	/** Runs the generator again; the tab keeps what it put out, in order. */
	public List<ItemStack> buildContents() {
		this.displayItems.clear();
		this.displayItemsGenerator.accept(new ItemDisplayParameters(true), item -> this.displayItems.add(new ItemStack(item)));
		this.built = true;
		return new ArrayList<>(this.displayItems);
	}

	/** The items the generator put out (built on first use). */
	public List<ItemStack> getDisplayItems() {
		if (!this.built)
			buildContents();
		return new ArrayList<>(this.displayItems);
	}

	public boolean contains(ItemStack stack) {
		for (ItemStack item : getDisplayItems())
			if (ItemStack.isSameItemSameTags(item, stack))
				return true;
		return false;
	}

	public static class Builder {
		private Component displayName = Component.empty();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		// title(component)
		public Builder m_257941_(Component displayName) {
			this.displayName = displayName;
			return this;
		}

		// icon(supplier)
		public Builder m_257737_(Supplier<ItemStack> iconGenerator) {
			this.iconGenerator = iconGenerator;
			return this;
		}

		// displayItems(generator)
		public Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) {
			this.displayItemsGenerator = displayItemsGenerator;
			return this;
		}

		// build()
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this.displayName, this.iconGenerator, this.displayItemsGenerator);
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	@FunctionalInterface
	public interface Output {
		// accept(item): adds the item to the tab
		void m_246326_(ItemLike item);
	}
}

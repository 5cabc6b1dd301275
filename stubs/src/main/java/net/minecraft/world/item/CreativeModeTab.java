// Stand-in for Minecraft: a creative inventory tab; it keeps the items its generator puts out.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final DisplayItemsGenerator displayItemsGenerator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(DisplayItemsGenerator displayItemsGenerator) {
		this.displayItemsGenerator = displayItemsGenerator;
	}

	/** Forge: a builder with no row or column. */
	public static Builder builder() {
		return new Builder();
	}

	/** Runs the generator again; the tab keeps what it put out, in order. */
	public List<ItemStack> buildContents() {
		this.displayItems.clear();
		// Minecraft rejects a stack added twice or with a count above 1; this stub keeps every
		// item added.
		this.displayItemsGenerator.accept(new ItemDisplayParameters(), item -> this.displayItems.add(new ItemStack(item)));
		return new ArrayList<>(this.displayItems);
	}

	public static class Builder {
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		// title(component): shown only in the creative screen, which the host has not
		public Builder m_257941_(Component displayName) {
			return this;
		}

		// icon(supplier): likewise
		public Builder m_257737_(Supplier<ItemStack> iconGenerator) {
			return this;
		}

		// displayItems(generator)
		public Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) {
			this.displayItemsGenerator = displayItemsGenerator;
			return this;
		}

		// build()
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this.displayItemsGenerator);
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	/**
	 * Minecraft's parameters carry features, permissions and registry lookups; here they are
	 * empty.
	 */
	public record ItemDisplayParameters() {
	}

	@FunctionalInterface
	public interface Output {
		// accept(item): adds the item to the tab
		void m_246326_(ItemLike item);
	}
}

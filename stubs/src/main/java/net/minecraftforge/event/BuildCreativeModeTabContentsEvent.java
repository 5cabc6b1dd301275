// Stand-in for Forge: mod bus event filling one creative tab; what is accepted is kept in order.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> tabKey;
	/**
	 * A list here, keeping repeated stacks and no visibility; Forge maps each stack, by item and
	 * tag, to its tab visibility.
	 */
	private final List<ItemStack> entries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	@Override
	public void m_246326_(ItemLike item) {
		accept(new ItemStack(item));
	}

	public void accept(ItemStack stack) {
		if (stack.m_41619_())
			throw new IllegalArgumentException("Stack must not be empty");
		entries.add(stack);
	}

	public List<ItemStack> getEntries() {
		return Collections.unmodifiableList(entries);
	}
}

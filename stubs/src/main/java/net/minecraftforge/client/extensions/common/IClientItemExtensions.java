// Stand-in for Forge: client-side extras of an item (its custom renderer), given by Item.initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	/**
	 * The renderer for the item when its model says builtin/entity; null for the vanilla one.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}

	/**
	 * The extensions an item gave through initializeClient (asked once per item), or DEFAULT.
	 */
	static IClientItemExtensions of(Item item) {
		synchronized (Cache.BY_ITEM) {
			IClientItemExtensions known = Cache.BY_ITEM.get(item);
			if (known == null) {
				IClientItemExtensions[] given = {DEFAULT};
				item.initializeClient(extensions -> given[0] = extensions);
				known = given[0];
				Cache.BY_ITEM.put(item, known);
			}
			return known;
		}
	}

	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.m_41720_());
	}

	final class Cache {
		private static final Map<Item, IClientItemExtensions> BY_ITEM = new WeakHashMap<>();

		private Cache() {
		}
	}
}

// Stand-in for Forge: client-side extras of an item (its custom renderer), given by Item.initializeClient.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	/**
	 * The renderer for the item when its model says builtin/entity; null for the vanilla one.
	 */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		// Forge's default returns the game's own item renderer rather than null.
		return null;
	}
}

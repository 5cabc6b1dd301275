// Stand-in for Minecraft: a crafting grid that lives only while its menu does.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	public TransientCraftingContainer(int width, int height) {
		// Minecraft also keeps the width, height and menu it notifies.
		super(width * height);
	}
}

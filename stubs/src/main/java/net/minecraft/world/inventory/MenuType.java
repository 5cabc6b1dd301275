// Stand-in for Minecraft: a kind of menu and how it is built (Forge: with the extra data the server wrote).
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> constructor;

	/** Forge: a menu type built with extra data (IForgeMenuType.create). */
	public MenuType(IContainerFactory<T> constructor) {
		this.constructor = constructor;
	}

	/** Forge: the menu built from the extra data the server wrote. */
	public T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf extraData) {
		return this.constructor.create(containerId, inventory, extraData);
	}
}

// Stand-in for Minecraft: what opens a menu (its title and how to create the server-side menu).
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	// getDisplayName(): the menu title
	Component m_5446_();

	// createMenu(containerId, playerInventory, player)
	AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player);
}

// Stand-in for Forge: helpers for item handlers and giving items to players.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Puts the stack into the player's inventory; what does not fit is dropped at the player.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_())
			return;
		ItemStack remainder = stack.m_41777_();
		// Forge also plays a pickup sound when items go in; this stub plays none.
		player.m_150109_().m_36054_(remainder);
		if (!remainder.m_41619_())
			player.m_36176_(remainder, false);
	}
}

/*
 * Reads the item's "variant" tag as a double for an item property; the tag is created if absent,
 * and a missing key gives 0.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.world.item.ItemStack;

public class GildedBasaltmiteScalePropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("variant");
	}
}

/*
 * Defines a stackable scale item that leaves a new stack of Items.f_42417_ behind in place of
 * itself when used as a crafting ingredient.
 */
package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class GildedBasaltmiteScaleItem extends Item {

    public GildedBasaltmiteScaleItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    /**
     * Returning true reports that a remainder exists, and getCraftingRemainingItem below supplies
     * it.
     */
    @Override
    public boolean m_41470_() {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        return new ItemStack(Items.f_42417_);
    }
}

/*
 * Declares a plain item with no behaviour of its own, built from Item.Properties given 64 and
 * Rarity.COMMON.
 */
package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BasaltmiteScaleItem extends Item {

    public BasaltmiteScaleItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}

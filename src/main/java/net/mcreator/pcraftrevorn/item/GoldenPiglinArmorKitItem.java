/*
 * Declares a plain kit item with no behaviour of its own, built from Item.Properties given 1 and
 * Rarity.COMMON.
 */
package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenPiglinArmorKitItem extends Item {

    public GoldenPiglinArmorKitItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

}

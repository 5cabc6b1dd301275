/*
 * Defines a plain item with no behaviour beyond the base Item class and the properties set here.
 */
package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FermentedGlowberryJuiceBottleItem extends Item {

    public FermentedGlowberryJuiceBottleItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }
}

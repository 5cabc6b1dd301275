package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenPiglinArmorKitItem extends Item {

    /**
     * Used by its owner on a tamed knight, RightClickPiglinProcedure raises the knight's armour to 1.
     */
    public GoldenPiglinArmorKitItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

}

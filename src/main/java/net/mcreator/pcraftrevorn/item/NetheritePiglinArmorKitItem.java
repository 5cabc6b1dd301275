package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NetheritePiglinArmorKitItem extends Item {

    public NetheritePiglinArmorKitItem() {
        // Used by its owner on a tamed knight, RightClickPiglinProcedure raises the knight's armour to 2.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

}

/*
 * Defines a plain item that also implements the Curios item interface, relying on that interface's
 * default methods for everything.
 */
package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Worn in the Curios feet slot.
 */
public class BasaltmitePlatedSolesItem extends Item implements ICurioItem {

    public BasaltmitePlatedSolesItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }
}

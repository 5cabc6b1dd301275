/*
 * Defines a ring item, built from Item.Properties given 1 and Rarity.COMMON, whose only custom
 * behaviour is the extra tooltip text below.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class AttunedBindingRingItem extends Item {

    public AttunedBindingRingItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }


    /**
     * Adds the inherited tooltip lines first, then appends three fixed lines. The single-space
     * entry in the middle separates the usage text from the § formatted recovery hint.
     */
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("Use this on a mob you intend to feed to the Royal while it is nearby to begin a bartering exchange."));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("§7Use a gold on a Piglin Royal to gain another Attuned Binding Ring if one is lost."));
    }
}

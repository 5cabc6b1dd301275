/*
 * Defines an upgrade kit item with no logic beyond tooltip text that names what it applies to and
 * what it needs.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BejeweledUpgradeKitItem extends Item {

    public BejeweledUpgradeKitItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }


    /**
     * Appends six fixed lines after the inherited ones. § codes set the formatting of the headings
     * and entries, and the single-space line acts as a spacer.
     */
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§7Bejeweled Netherite Upgrade"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("§7Applies to:"));
        list.add(Component.m_237113_("§9 Piglin Might Talisman & Golden Piglin Armor Kit"));
        list.add(Component.m_237113_("§7Ingredients"));
        list.add(Component.m_237113_("§9 Netherite Ingot"));
    }
}

/*
 * Defines a shield charm worn through the Curios API. On each Curios tick, the wearer is handed to
 * GildedShieldWhileBaubleIsEquippedTickProcedure, which carries all of the gameplay effect. The
 * tooltip only describes that effect; nothing in this item checks health or damage itself.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.mcreator.pcraftrevorn.procedures.GildedShieldWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GildedShieldItem extends Item implements ICurioItem {

    public GildedShieldItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }


    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§"));
        list.add(Component.m_237113_("§7When Equipped:"));
        list.add(Component.m_237113_("§7 §9Basaltmites are less defensive"));
        list.add(Component.m_237113_("§7 §7While at 90% HP or Higher:"));
        list.add(Component.m_237113_("§7   §950% Damage Reduction from Attacks"));
    }

    /**
     * Runs on every Curios tick for as long as the item stays equipped. Only the wearing entity is
     * passed, not the stack, so the procedure cannot tell which copy triggered it.
     */
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        GildedShieldWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
    }
}

/*
 * Defines a Curios charm built with Rarity.RARE. Each tick, it runs the same procedure with the
 * same wearer-derived arguments as PiglinMightTalismanItem. It also answers true to the Curios
 * makesPiglinsNeutral hook, which the other talisman does not override.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.mcreator.pcraftrevorn.procedures.PiglinMightTalismanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PiglinRoyalTalismanItem extends Item implements ICurioItem {

    public PiglinRoyalTalismanItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    /**
     * Returns true for every slot and stack, independently of the tick procedure below, whenever
     * the Curios API consults this hook.
     */
    @Override
    public boolean makesPiglinsNeutral(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("Makes Piglins, Piglin Royals, and Piglin Royal Knights neutral"));
    }

    /**
     * This is the same call as in PiglinMightTalismanItem, so any change to that procedure affects
     * both talismans.
     */
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        PiglinMightTalismanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(),
                slotContext.entity().m_20185_(), slotContext.entity().m_20186_(),
                slotContext.entity().m_20189_());
    }
}

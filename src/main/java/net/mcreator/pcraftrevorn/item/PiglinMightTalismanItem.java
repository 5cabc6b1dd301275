/*
 * Defines a charm worn through the Curios API. On each Curios tick while it is equipped, it hands
 * the wearer's m_9236_ result and its m_20185_, m_20186_ and m_20189_ values to
 * PiglinMightTalismanWhileBaubleIsEquippedTickProcedure. That procedure carries the whole effect;
 * the tooltip only describes it.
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

public class PiglinMightTalismanItem extends Item implements ICurioItem {

    public PiglinMightTalismanItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }


    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("Makes Piglin Royals and Piglin Royal Knights neutral"));
    }

    /**
     * Only the level and coordinates reach the procedure, not the wearer or the stack. Anything it
     * does has to be located from that position.
     */
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        PiglinMightTalismanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(),
                slotContext.entity().m_20185_(), slotContext.entity().m_20186_(),
                slotContext.entity().m_20189_());
    }
}

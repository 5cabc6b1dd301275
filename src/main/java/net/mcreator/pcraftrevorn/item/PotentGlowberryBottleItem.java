/*
 * Defines a bottle worn through the Curios API. Each Curios tick forwards the wearer's m_9236_
 * result, its m_20185_, m_20186_ and m_20189_ values, the wearer itself and the equipped stack to
 * GlowberryActivateProcedure. The item keeps no state, and nothing in it checks the digestion
 * threshold the tooltip names.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.mcreator.pcraftrevorn.procedures.GlowberryActivateProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PotentGlowberryBottleItem extends Item implements ICurioItem {

    public PotentGlowberryBottleItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }


    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§7When at 50% Digestion:"));
        list.add(Component.m_237113_("§7 §9Inflict pred with Glowberry High for 2 Minutes"));
    }

    /**
     * Runs on every Curios tick while equipped. Passing the stack along with the wearer gives the
     * procedure this specific equipped copy to work with.
     */
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        GlowberryActivateProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity().m_20185_(), slotContext.entity().m_20186_(),
                slotContext.entity().m_20189_(), slotContext.entity(), stack);
    }
}

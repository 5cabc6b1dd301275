/*
 * Defines a basic item whose tooltip gains one extra line of text, supplied by a procedure.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.mcreator.pcraftrevorn.procedures.NeutralizingWaterSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class NeutralizingWaterItem extends Item {

    public NeutralizingWaterItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // This line is added after the superclass lines. The procedure is called with no
        // arguments, so the stack, world and flag never reach it.
        list.add(Component.m_237113_(NeutralizingWaterSpecialInformationProcedure.execute()));
    }
}

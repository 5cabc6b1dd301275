/*
 * Defines an item that runs a procedure on every inventory tick while it is carried.
 */
package net.mcreator.pcraftrevorn.item;

import net.mcreator.pcraftrevorn.procedures.DebuggingItemItemInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DebuggingItemItem extends Item {

    public DebuggingItemItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.inventoryTick(itemstack, world, entity, slot, selected);
        // The procedure gets none of the tick's arguments, so it cannot tell which stack, holder,
        // slot or world set it off. It runs once per tick for each such stack, on whichever side
        // calls inventoryTick.
        DebuggingItemItemInInventoryTickProcedure.execute();
    }
}

/*
 * Defines the guidebook item. Using it passes the world, three coordinates read from the player,
 * and the player to the procedure that opens the index.
 */
package net.mcreator.pcraftrevorn.item;

import net.mcreator.pcraftrevorn.procedures.OpenGuidebookIndexProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class PredGuidebookItemItem extends Item {

    public PredGuidebookItemItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    /**
     * Using the guidebook opens its index.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
        // The base result is taken first and returned unchanged, so the item reports the base use
        // outcome whatever the procedure does. The index opens as a side effect on whichever side
        // calls use.
        InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
        OpenGuidebookIndexProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
        return ar;
    }
}

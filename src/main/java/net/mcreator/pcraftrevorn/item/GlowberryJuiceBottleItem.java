/*
 * Defines a drinkable food item. It is built with FoodProperties given 12 and 0.3F, plays the
 * drink animation, and gives back a stack of Items.f_42590_ both as a crafting remainder and after
 * being drunk.
 */
package net.mcreator.pcraftrevorn.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class GlowberryJuiceBottleItem extends Item {

    public GlowberryJuiceBottleItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.3F).m_38767_()));
    }

    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    public boolean m_41470_() {
        return true;
    }

    /**
     * A new stack is made on each call, so the remainder never shares a stack object with anything
     * else.
     */
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        return new ItemStack(Items.f_42590_);
    }


    /**
     * The return stack is built before the inherited handling runs. If that handling leaves the
     * drunk stack empty, the caller receives retval in its place. Otherwise, a player without the
     * f_35937_ flag gets retval added to the inventory, or dropped via m_36176_ when m_36054_
     * returns false.
     */
    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entityLiving) {
        ItemStack retval = new ItemStack(Items.f_42590_);
        super.m_5922_(itemstack, world, entityLiving);
        if (itemstack.m_41619_()) {
            return retval;
        }
        if (entityLiving instanceof Player entity) {
            if (!entity.m_150110_().f_35937_ && !entity.m_150109_().m_36054_(retval))
                entity.m_36176_(retval, false);
        }
        return itemstack;
    }
}

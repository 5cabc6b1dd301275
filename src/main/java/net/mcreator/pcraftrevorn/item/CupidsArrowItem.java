/*
 * Defines a creative-only item that acts when used on an entity whose type is in the
 * pcraftrevorn:preds tag: it calls m_21828_ with the using player on a TamableAnimal that is not
 * yet flagged. A client-only override answers true for every stack, and the tooltip explains the
 * effect. The interaction never shrinks the stack, so one item can be reused.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class CupidsArrowItem extends Item {

    public CupidsArrowItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }


    /**
     * Client-only override that returns true for every stack, whatever data it holds.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§dCreative Only"));
        list.add(Component.m_237113_("§7When Used on a Pred:"));
        list.add(Component.m_237113_("§d §dTames them to you if they weren't tamed already"));
    }

    /**
     * An entity outside the tag gets PASS, so the use is not claimed. A tagged entity gets SUCCESS
     * whether or not any taming happened.
     */
    @Override
    public InteractionResult interactLivingEntity(ItemStack itemstack, Player entity, LivingEntity target, InteractionHand hand) {
        if (!target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:preds"))))
            return InteractionResult.PASS;
        // Only a TamableAnimal for which m_21824_ is false receives the player. A non-tamable
        // pred, or one that is already flagged, keeps its state but still yields SUCCESS.
        if (target instanceof TamableAnimal _tamable && !_tamable.m_21824_())
            _tamable.m_21828_(entity);
        return InteractionResult.SUCCESS;
    }
}

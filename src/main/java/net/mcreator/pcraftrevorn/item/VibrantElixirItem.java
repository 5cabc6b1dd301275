/*
 * Defines a creative-only item for entities in the pcraftrevorn:preds tag. It runs either
 * EntityMaxSubvarianceProcedure or EntityMaxVarianceProcedure on the target, depending on the
 * player, and then reassigns the texture. A client-only override answers true for every stack, and
 * the tooltip lists both modes. Untagged entities get PASS; every tagged one gets SUCCESS, and the
 * stack is never consumed.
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
import net.mcreator.pcraftrevorn.procedures.EntityMaxSubvarianceProcedure;
import net.mcreator.pcraftrevorn.procedures.EntityMaxVarianceProcedure;
import net.mcreator.pcraftrevorn.procedures.EntityCodeNamesProcedure;
import net.mcreator.pcraftrevorn.procedures.TextureAssignerGenderedProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class VibrantElixirItem extends Item {

    public VibrantElixirItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }


    /**
     * Client-only override that returns true for every stack.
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
        list.add(Component.m_237113_("§7When Used on a Pred (Normal):"));
        list.add(Component.m_237113_("§d §dCycles them through their variants"));
        list.add(Component.m_237113_("§7When Used on a Pred (While Sneaking):"));
        list.add(Component.m_237113_("§d §dCycles them through their sub-variants"));
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack itemstack, Player entity, LivingEntity target, InteractionHand hand) {
        if (!target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:preds"))))
            return InteractionResult.PASS;
        // The branch follows m_6144_ on the using player, matching the tooltip's sneaking line.
        // True runs the sub-variant procedure and false runs the variant one; exactly one of them
        // runs per use.
        if (entity.m_6144_())
            EntityMaxSubvarianceProcedure.execute(target);
        else
            EntityMaxVarianceProcedure.execute(target);
        // Runs after either branch and reads the persistent full flag and the code name. The
        // texture is therefore picked from whatever state the chosen procedure left.
        TextureAssignerGenderedProcedure.execute(target, target.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(target));
        return InteractionResult.SUCCESS;
    }
}

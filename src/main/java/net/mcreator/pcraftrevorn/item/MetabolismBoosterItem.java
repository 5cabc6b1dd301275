/*
 * Implements a consumable used on a pred. It turns the target's WGPROGRESS into player experience,
 * calls IncreaseStatsProcedure with a final true once per WGSTAGE, zeroes both attributes and
 * reassigns the texture. Two gates come first: the pcraftrevorn:preds type tag, and then either
 * the GLOWBERRY_HIGH effect or the player matching m_269323_. A rejected use returns PASS and
 * leaves the stack untouched.
 */
package net.mcreator.pcraftrevorn.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.procedures.IncreaseStatsProcedure;
import net.mcreator.pcraftrevorn.procedures.ReturnXPAmountBurnProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.mcreator.pcraftrevorn.procedures.EntityCodeNamesProcedure;
import net.mcreator.pcraftrevorn.procedures.TextureAssignerGenderedProcedure;

public class MetabolismBoosterItem extends Item {

    public MetabolismBoosterItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }


    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("A sweet mixture that can cause the body to burn a large amount of fat. Can only be fed to willing or mellowed preds."));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§7When Used on a Pred:"));
        list.add(Component.m_237113_("§9 §cBurns all Weight Gain off of the target"));
        list.add(Component.m_237113_("§9 §9Generates xp based upon number of prey eaten"));
    }

    /**
     * Pays out experience for the prey the target has digested, then takes each of its weight-gain
     * stages back off with the inverse stat step.
     */
    @Override
    public InteractionResult interactLivingEntity(ItemStack itemstack, Player entity, LivingEntity target, InteractionHand hand) {
        if (!target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:preds"))))
            return InteractionResult.PASS;
        // Only a willing (tamed to the user) or mellowed (GLOWBERRY_HIGH) pred takes it.
        if (!target.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()) && (target instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != entity)
            return InteractionResult.PASS;
        // XP is computed before the reset below; otherwise it would always be computed from 0. The
        // int cast truncates the result, so 7.9 becomes 7.
        entity.giveExperiencePoints((int) ReturnXPAmountBurnProcedure.execute(target.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_()));
        // The loop bound is re-read from WGSTAGE on every pass, so the loop must run before the
        // reset. A stage of 3 gives three calls, and 2.5 also gives three, because 0, 1 and 2 are
        // all below it.
        for (int stage = 0; stage < target.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_(); stage++)
            IncreaseStatsProcedure.execute(target.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_(), target, true);
        target.m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(0);
        target.m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(0);
        // Runs after the reset, so the texture is chosen from the zeroed state, using the
        // persistent full flag and the entity's code name.
        TextureAssignerGenderedProcedure.execute(target, target.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(target));
        // Removes one item only on the success path, and does so even for a player in creative
        // mode.
        itemstack.m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}

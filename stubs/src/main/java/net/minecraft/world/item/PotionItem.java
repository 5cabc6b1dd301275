// Stand-in for Minecraft: a potion (minecraft:potion with its "Potion" tag); drinking it gives the potion's effects and leaves a glass bottle.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) {
		super(properties);
	}

	/** Right-click: drinking starts at once. */
	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(player.getItemInHand(hand));
	}

	// finishUsingItem(stack, level, entity): each effect of the potion is given (a copy); outside creative one potion is used up and a glass bottle is left
	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		Player player = entity instanceof Player drinker ? drinker : null;
		if (!level.m_5776_()) {
			// Every effect is added as a copy, instant ones included, which Minecraft instead
			// applies at once. No drink statistic, advancement trigger or game event is raised as
			// in Minecraft.
			for (MobEffectInstance effect : PotionUtils.getMobEffects(stack))
				entity.m_7292_(new MobEffectInstance(effect));
		}
		if (player != null && !player.m_150110_().f_35937_)
			stack.m_41774_(1);
		if (player == null || !player.m_150110_().f_35937_) {
			if (stack.m_41619_())
				return new ItemStack(Items.f_42590_);
			if (player != null)
				player.m_150109_().m_36054_(new ItemStack(Items.f_42590_));
		}
		return stack;
	}

	// getUseAnimation(stack)
	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.DRINK;
	}

	// getUseDuration(stack): 32 ticks to drink
	@Override
	public int m_8105_(ItemStack stack) {
		return 32;
	}
}

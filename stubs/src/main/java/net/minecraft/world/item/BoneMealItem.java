// Stand-in for Minecraft: bone meal, which grows a bonemealable block.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		if (m_40627_(context.getItemInHand(), level, pos)) {
			if (!level.m_5776_())
				level.m_46796_(1505, pos, 0);
			return level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
		}
		// Minecraft then tries to grow water plants beside the clicked face; this stub passes.
		return InteractionResult.PASS;
	}

	// growCrop(stack, level, pos): grows the block there if it is bonemealable, using one bone meal
	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.getBlock() instanceof BonemealableBlock bonemealable && bonemealable.isValidBonemealTarget(level, pos, state, level.m_5776_())) {
			if (level instanceof ServerLevel serverLevel) {
				if (bonemealable.isBonemealSuccess(level, level.random, pos, state))
					bonemealable.performBonemeal(serverLevel, level.random, pos, state);
				stack.m_41774_(1);
			}
			return true;
		}
		return false;
	}

	// growWaterPlant(stack, level, pos, face): grows seagrass in water; the stand-in has no water blocks, so nothing grows
	public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, @Nullable Direction face) {
		return false;
	}
}

// Stand-in for Minecraft: the item of a block; using it on a block places the block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		block.setItem(this);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return this.place(new BlockPlaceContext(context));
	}

	/** Sets the block where the context says (the clicked block if replaceable, else beside it) and uses up one item. */
	public InteractionResult place(BlockPlaceContext context) {
		if (!context.canPlace())
			return InteractionResult.FAIL;
		BlockState state = this.block.getStateForPlacement(context);
		if (state == null)
			return InteractionResult.FAIL;
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// Minecraft also checks survival and entity collisions, calls setPlacedBy, applies
		// block-entity data and plays a sound; this stub only sets the block.
		if (!level.setBlock(pos, state, 11))
			return InteractionResult.FAIL;
		Player player = context.getPlayer();
		ItemStack stack = context.getItemInHand();
		if (player == null || !player.m_150110_().f_35937_)
			stack.m_41774_(1);
		return level.m_5776_() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
	}

	@Override
	public String getDescriptionId() {
		return this.block.getDescriptionId();
	}
}

// Stand-in for Minecraft: a block as placed in a level (one default state per block; no state properties).
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.TagData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	// getBlock()
	public Block m_60734_() {
		return this.block;
	}

	public Block getBlock() {
		return this.block;
	}

	// is(TagKey<Block>): the block is listed in the block tag
	public boolean m_204336_(TagKey<Block> tag) {
		return TagData.contains(tag, this.block.getKey());
	}

	public boolean isAir() {
		return this.block == Blocks.f_50016_;
	}

	// canBeReplaced(): whether placing a block here replaces this one (air, plants, ...)
	public boolean m_247087_() {
		return this.block.properties().replaceable;
	}

	// canBeReplaced(context)
	public boolean m_60629_(BlockPlaceContext context) {
		return this.block.canBeReplaced(this, context);
	}
}

/*
 * A plain block with strength 1 and explosion resistance 10 and no behaviour of its own.
 */
package net.mcreator.pcraftrevorn.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PiglinThrone1Block extends Block {
	public PiglinThrone1Block() {
		super(BlockBehaviour.Properties.of().strength(1f, 10f));
	}
}

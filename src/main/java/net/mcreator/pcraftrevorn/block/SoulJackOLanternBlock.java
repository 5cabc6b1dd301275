/*
 * A plain block, strength 1 and resistance 10, that gives off light level 15 in every state.
 */
package net.mcreator.pcraftrevorn.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoulJackOLanternBlock extends Block {
	public SoulJackOLanternBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 10f).lightLevel(s -> 15));
	}
}

// Stand-in for Minecraft: the bell; placed on a server level, it is a village's centre (its meeting point).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BellBlock extends Block {
	public BellBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
		// Minecraft makes bells meeting-point POIs; this stub calls addVillage instead.
		if (level instanceof ServerLevel serverLevel)
			serverLevel.addVillage(pos);
	}
}

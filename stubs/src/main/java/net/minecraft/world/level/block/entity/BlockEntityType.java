// Stand-in for Minecraft: a kind of block entity (its blocks make their block entities themselves).
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity> {
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
			// The factory and blocks are dropped here, unlike Minecraft, whose builder keeps them.
			return new Builder<>();
		}

		/** The argument is the data-fixer type, which the stand-in has none of (pass null). */
		public BlockEntityType<T> build(@Nullable Object dataType) {
			return new BlockEntityType<>();
		}
	}
}

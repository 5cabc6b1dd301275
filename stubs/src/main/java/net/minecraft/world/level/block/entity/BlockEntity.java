// Stand-in for Minecraft: the data object behind a placed block (position, state, level, saved NBT, Forge capabilities).
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
	protected final BlockPos worldPosition;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		// Only the position is kept; Minecraft's BlockEntity also keeps the type and state passed
		// in.
		this.worldPosition = pos;
	}

	public BlockPos getBlockPos() {
		return this.worldPosition;
	}

	public void load(CompoundTag tag) {
	}

	protected void saveAdditional(CompoundTag tag) {
	}

	/** Forge: the capabilities this block entity exposes; none unless a subclass overrides this. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return LazyOptional.empty();
	}
}

/*
 * Stores nine item slots for the barrel, writes them under the "Items" tag when saved and reads
 * them back from that tag when loaded. Other code reaches the same slots through the Forge
 * item-handler capability, so saved data, the capability and anything using it all share one
 * ItemStackHandler.
 */
package net.mcreator.pcraftrevorn.block.entity;

import net.mcreator.pcraftrevorn.init.PcraftrevornModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds the barrel's nine slots, which the barrel's tick ages and its menu shows.
 */
public class GlowberryFermentationBarrelBlockEntity extends BlockEntity {
	/**
	 * Slots are indexed 0 to 8, and this one instance backs load, save and the capability alike.
	 */
	private final ItemStackHandler stacks = new ItemStackHandler(9);
	/**
	 * Wraps the single handler, so every capability caller sees the same slots rather than a copy.
	 */
	private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> stacks);

	public GlowberryFermentationBarrelBlockEntity(BlockPos position, BlockState state) {
		super(PcraftrevornModBlockEntities.GLOWBERRY_FERMENTATION_BARREL.get(), position, state);
	}

	@Override
	public void load(CompoundTag compound) {
		super.load(compound);
		// Reads the same "Items" key that saveAdditional writes, so renaming one means renaming
		// both.
		stacks.deserializeNBT(compound.getCompound("Items"));
	}

	@Override
	public void saveAdditional(CompoundTag compound) {
		super.saveAdditional(compound);
		compound.put("Items", stacks.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The item handler is returned for any facing, including null; every other capability goes
		// to the superclass.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}

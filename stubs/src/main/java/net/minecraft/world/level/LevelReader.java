// Stand-in for Minecraft: read access to a level's blocks, block entities and biomes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Six abstract reads that extend nothing; Minecraft's LevelReader extends several getter
 * interfaces and has many more methods.
 */
public interface LevelReader {
	// getBlockState(pos): air unless a block was set there
	BlockState m_8055_(BlockPos pos);

	// getBlockEntity(pos): null when none is there
	BlockEntity m_7702_(BlockPos pos);

	// getBiome(pos)
	Holder<Biome> m_204166_(BlockPos pos);

	// getBestNeighborSignal(pos)? The redstone signal reaching the position (0 unless set).
	int m_45573_(BlockPos pos);

	// canSeeSkyFromBelowWater(pos): no solid block above the position
	boolean m_46861_(BlockPos pos);

	// isClientSide()
	boolean m_5776_();
}

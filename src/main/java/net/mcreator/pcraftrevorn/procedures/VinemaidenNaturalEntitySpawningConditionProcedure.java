/*
 * Gates natural vinemaiden spawning: the position must pass m_46861_, and the block half a block
 * lower must carry the vinemaiden_burrowable tag. In a biome keyed "desert", the spawn then
 * succeeds only with chance DESERTPENALTY / 100, so a setting of 25 gives 25 percent. Other biomes
 * always pass.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificVinemaidenConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class VinemaidenNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if ((world.m_46861_(BlockPos.m_274561_(x, y, z))) && (world.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)))
				.m_204336_(BlockTags.create(new ResourceLocation("pcraftrevorn:vinemaiden_burrowable")))) {
			if ((world.m_204166_(BlockPos.m_274561_(x, y, z))).m_203373_(new ResourceLocation("desert"))) {
				if (Math.random() < (PCraftSpecificVinemaidenConfiguration.DESERTPENALTY.get()) / 100.0) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		}
		return false;
	}
}

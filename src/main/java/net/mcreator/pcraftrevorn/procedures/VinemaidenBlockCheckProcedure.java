/*
 * Tests the block state from m_20075_ against three tags in turn: the mod's vinemaiden_burrowable,
 * then forge:gravel, then forge:sand. It returns true at the first match, and false when none
 * matches or the entity is null.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;

public class VinemaidenBlockCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.m_20075_()).m_204336_(BlockTags.create(new ResourceLocation("pcraftrevorn:vinemaiden_burrowable")))) {
			return true;
		} else if (((entity.m_20075_()).m_204336_(BlockTags.create(new ResourceLocation("forge:gravel"))))) {
			return true;
		} else if (((entity.m_20075_()).m_204336_(BlockTags.create(new ResourceLocation("forge:sand"))))) {
			return true;
		}
		return false;
	}
}

/*
 * Advances the WGSTAGE attribute one step when it is below 2, and sets WGPROGRESS for the new
 * stage from WG1ReturnsProcedure or WG2ReturnsProcedure. When the stage changes, it raises stats
 * through IncreaseStatsProcedure, reassigns the texture from the full tag and code name, and plays
 * the generic eat sound. An entity already at stage 2 or above is left untouched and no sound
 * plays.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PorkchopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean stageChange = false;
		// The unchecked cast requires a LivingEntity. Stage 1 goes to 2; any other value below 2,
		// such as 0 or 0.5, goes to 1.
		if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() < 2) {
			if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() == 1) {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(WG2ReturnsProcedure.execute(entity));
				stageChange = true;
			} else {
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(WG1ReturnsProcedure.execute(entity));
				stageChange = true;
			}
		}
		if (stageChange) {
			IncreaseStatsProcedure.execute(world, x, y, z, entity, false);
			TextureAssignerGenderedProcedure.execute(entity, entity.getPersistentData().m_128471_("full"), EntityCodeNamesProcedure.execute(entity));
			// On the server the sound plays through m_5594_ with a null player; on the client it
			// plays locally through m_7785_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		}
	}
}

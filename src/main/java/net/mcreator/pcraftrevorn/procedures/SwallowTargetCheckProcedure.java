/*
 * Decides whether sourceentity may swallow entity: the checks run in order, the first failing one
 * returns false, and true comes back only when every check passes, ending with GEPCheckProcedure.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SwallowTargetCheckProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		// A "full" flag in the persistent data of either entity blocks the swallow, whichever side
		// it is on.
		if (sourceentity.getPersistentData().m_128471_("full")) {
			return false;
		}
		if (entity.getPersistentData().m_128471_("full")) {
			return false;
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.REGURGITATION_STENCH.get()))) {
			return false;
		}
		// Entity types in the pcraftrevorn:unswallowable_normal tag are never valid targets.
		if ((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:unswallowable_normal")))) {
			return false;
		}
		// Stops an entity from targeting itself.
		if (entity == sourceentity) {
			return false;
		}
		// A VinemaiddenEntity target passes this check only with a SIZE attribute of at most 1, so
		// a size of 2 is rejected.
		if (entity instanceof VinemaidenEntity && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(PcraftrevornModAttributes.SIZE.get()).m_22115_() : 0) > 1) {
			return false;
		}
		// Non-living entities yield -1 here and so always fail, as does any living target whose
		// value is at or below 0.5.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.5) {
			return false;
		}
		// GEPCheckProcedure is reached only after all the earlier checks pass.
		if (GEPCheckProcedure.execute(entity, sourceentity) == false) {
			return false;
		}
		return true;
	}
}

/*
 * Brings a buried entity out by clearing buried and setting exitAnimation and burrowCooldwn.
 * VinemaidenOnEntityTickUpdateProcedure requires both of those to be at 0 or below before another
 * burrow.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VinemaidenPopupProcedure {
	/**
	 * Brings a buried entity out with a 32-tick effect at amplifier 9, the popup animation, an
	 * 8-tick exitAnimation and a 260-tick burrowCooldwn.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("buried", false);
		// Only the server applies the effect; the flags below are written on either side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 32, 9, false, false));
		// Entities of other types get the flags but no animation.
		if (entity instanceof VinemaidenEntity) {
			((VinemaidenEntity) entity).setAnimation("animation.vinemaiden.popup");
		}
		entity.getPersistentData().m_128347_("exitAnimation", 8);
		entity.getPersistentData().m_128347_("burrowCooldwn", 260);
	}
}

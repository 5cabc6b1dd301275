/*
 * Defines a beneficial mob effect whose m_6742_ override passes the entity to
 * ShieldedOnEffectActiveTickProcedure, while m_6584_ answers true for any duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.mcreator.pcraftrevorn.procedures.ShieldedOnEffectActiveTickProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShieldedMobEffect extends MobEffect {
	public ShieldedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10027060);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is passed on; the amplifier is dropped.
		ShieldedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

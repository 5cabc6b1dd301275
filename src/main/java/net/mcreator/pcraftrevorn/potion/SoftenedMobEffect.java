/*
 * Defines a harmful mob effect wired to two procedures. m_6742_ forwards the entity to
 * SoftenedOnEffectActiveTickProcedure, and m_6386_ runs SoftenedEffectExpiresProcedure with the
 * entity's level and the entity.
 */
package net.mcreator.pcraftrevorn.potion;

import net.mcreator.pcraftrevorn.procedures.SoftenedEffectExpiresProcedure;
import net.mcreator.pcraftrevorn.procedures.SoftenedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SoftenedMobEffect extends MobEffect {
	public SoftenedMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697984);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SoftenedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The inherited m_6386_ runs first, so the expires procedure acts after the base handling
		// of the attribute map.
		super.m_6386_(entity, attributeMap, amplifier);
		SoftenedEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier.
		return true;
	}
}

/*
 * Neutral mob effect whose m_6742_ passes the affected entity's level, its three coordinates and
 * the entity itself to CarbonatedOnEffectActiveTickProcedure. m_6584_ answers true for every
 * duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.mcreator.pcraftrevorn.procedures.CarbonatedOnEffectActiveTickProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CarbonatedMobEffect extends MobEffect {
	public CarbonatedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6697729);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CarbonatedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Defines a harmful mob effect whose m_6742_ hook hands the affected entity to
 * RegurgitationSicknessOnEffectActiveTickProcedure, with m_6584_ returning true for every duration
 * and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.mcreator.pcraftrevorn.procedures.RegurgitationSicknessOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RegurgitationSicknessMobEffect extends MobEffect {
	public RegurgitationSicknessMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697984);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not forwarded, so every level of the effect behaves alike here.
		RegurgitationSicknessOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Neutral mob effect whose m_6385_ first runs the superclass version and then passes the entity's
 * level, coordinates and the entity to PlaySoundEffectStartedappliedProcedure. The amplifier is
 * not handed on to the procedure. m_6584_ returns true unconditionally.
 */
package net.mcreator.pcraftrevorn.potion;

import net.mcreator.pcraftrevorn.procedures.PlaySoundEffectStartedappliedProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PlaySoundMobEffect extends MobEffect {
	public PlaySoundMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		PlaySoundEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

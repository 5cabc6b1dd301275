/*
 * Harmful mob effect that adds no behaviour of its own; m_6584_ returns true for every duration
 * and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RabbitMarkedMobEffect extends MobEffect {
	public RabbitMarkedMobEffect() {
		super(MobEffectCategory.HARMFUL, -3407872);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

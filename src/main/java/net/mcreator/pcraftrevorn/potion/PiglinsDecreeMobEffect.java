/*
 * Defines a harmful mob effect with a fixed color. Its one override, m_6584_, gives true for any
 * duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PiglinsDecreeMobEffect extends MobEffect {
	public PiglinsDecreeMobEffect() {
		super(MobEffectCategory.HARMFUL, -7253706);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

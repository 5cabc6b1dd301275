/*
 * Defines a beneficial mob effect with a fixed color whose only override, m_6584_, returns true
 * for any duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BloodlustMobEffect extends MobEffect {
	public BloodlustMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39322);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

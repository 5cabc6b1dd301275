/*
 * Defines a neutral mob effect with a fixed color. Its single override, m_6584_, returns true
 * whatever the duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RottenStenchMobEffect extends MobEffect {
	public RottenStenchMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13408768);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

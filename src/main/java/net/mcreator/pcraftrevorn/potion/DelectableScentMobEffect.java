/*
 * Defines a neutral mob effect with a fixed color. Its one override, m_6584_, answers true
 * whatever duration and amplifier it gets.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DelectableScentMobEffect extends MobEffect {
	public DelectableScentMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6684673);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Defines a beneficial mob effect with a fixed color. It overrides only m_6584_, which answers
 * true for every duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AcidResistanceMobEffect extends MobEffect {
	public AcidResistanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10027111);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Defines a harmful mob effect with a fixed color whose only override, m_6584_, returns true for
 * any duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BoundMobEffect extends MobEffect {
	public BoundMobEffect() {
		super(MobEffectCategory.HARMFUL, -13369549);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

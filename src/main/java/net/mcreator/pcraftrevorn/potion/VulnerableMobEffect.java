/*
 * Defines a harmful mob effect with a fixed color whose only override, m_6584_, returns true for
 * any duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VulnerableMobEffect extends MobEffect {
	public VulnerableMobEffect() {
		super(MobEffectCategory.HARMFUL, -52429);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

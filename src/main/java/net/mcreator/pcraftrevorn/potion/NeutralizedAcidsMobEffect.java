/*
 * Defines a beneficial mob effect with a fixed color. It overrides only m_6584_, returning true
 * regardless of duration or amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class NeutralizedAcidsMobEffect extends MobEffect {
	public NeutralizedAcidsMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10027162);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

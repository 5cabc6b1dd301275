/*
 * Defines a beneficial mob effect with a fixed color. It adds no behaviour beyond m_6584_, which
 * is true for every duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GlowberryHighMobEffect extends MobEffect {
	public GlowberryHighMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -208563);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

/*
 * Defines a neutral mob effect with a fixed color. It overrides only m_6584_, which is true for
 * any duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RegurgitationStenchMobEffect extends MobEffect {
	public RegurgitationStenchMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13382656);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

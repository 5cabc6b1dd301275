/*
 * Beneficial mob effect with no override except m_6584_, which returns true for every duration and
 * amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RegurgitationArmorMobEffect extends MobEffect {
	public RegurgitationArmorMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

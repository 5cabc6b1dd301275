/*
 * Defines a beneficial mob effect with a fixed color. Its one override, m_6584_, answers true for
 * every duration and amplifier.
 */
package net.mcreator.pcraftrevorn.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WardedMobEffect extends MobEffect {
	public WardedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -103);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

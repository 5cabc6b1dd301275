// Stand-in for Minecraft: a status effect type with its tick, start and expire hooks.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	/** Set by MobEffects for the vanilla effects; registry-backed effects fall back to their class name. */
	String descriptionId;

	/**
	 * Category and colour are dropped here; Minecraft's MobEffect keeps them.
	 */
	public MobEffect(MobEffectCategory category, int color) {
	}

	/** applyEffectTick: runs each tick for which m_6584_ answers true. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** isDurationEffectTick(duration, amplifier): whether m_6742_ runs this tick. */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** addAttributeModifiers: called when the effect starts on an entity. */
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}

	/** removeAttributeModifiers: called when the effect ends or is removed. */
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
	}

	public String getDescriptionId() {
		if (this.descriptionId == null) {
			net.minecraft.resources.ResourceLocation key = net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.getKey(this);
			// An unregistered effect gets its lowercased class name here, uncached; Minecraft
			// gives effect.unregistered_sadface.
			if (key == null)
				return "effect." + getClass().getSimpleName().toLowerCase();
			this.descriptionId = "effect." + key.getNamespace() + "." + key.m_135815_();
		}
		return this.descriptionId;
	}
}

// Stand-in for Minecraft: a potion type and the effects it gives.
package net.minecraft.world.item.alchemy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the effect list is kept; Minecraft's name prefix, getName and hasInstantEffects are absent.
 */
public class Potion {
	private static final Map<ResourceLocation, Potion> VANILLA = new LinkedHashMap<>();
	private final List<MobEffectInstance> effects;

	/** The effects a drink gives. */
	public Potion(MobEffectInstance... effects) {
		this.effects = List.of(effects);
	}

	public List<MobEffectInstance> getEffects() {
		return this.effects;
	}

	/** Registers a vanilla potion of the stand-in under minecraft:<name>, also in ForgeRegistries.POTIONS. */
	static Potion vanilla(String name, Potion potion) {
		ResourceLocation key = new ResourceLocation("minecraft", name);
		VANILLA.put(key, potion);
		ForgeRegistries.POTIONS.register(key, potion);
		return potion;
	}

	/** The potion of that name (vanilla or registered), or the empty potion. */
	public static Potion byName(String name) {
		Potions.init();
		ResourceLocation key = ResourceLocation.tryParse(name);
		if (key == null)
			return Potions.EMPTY;
		Potion potion = VANILLA.get(key);
		if (potion == null)
			potion = ForgeRegistries.POTIONS.getValue(key);
		return potion == null ? Potions.EMPTY : potion;
	}

	@Nullable
	public ResourceLocation getKey() {
		return ForgeRegistries.POTIONS.getKey(this);
	}

	@Override
	public String toString() {
		ResourceLocation key = getKey();
		return key == null ? super.toString() : key.toString();
	}
}

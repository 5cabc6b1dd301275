// Stand-in for Minecraft: a potion type and the effects it gives.
package net.minecraft.world.item.alchemy;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class Potion {
	private static final Map<ResourceLocation, Potion> VANILLA = new LinkedHashMap<>();
	/** The effects a drink gives; nothing drinks a potion here, so they are not kept. */
	public Potion(MobEffectInstance... effects) {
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

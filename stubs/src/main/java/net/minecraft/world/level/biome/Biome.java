// Stand-in for Minecraft: a biome; its holder answers biome-tag look-ups from the data folders.
package net.minecraft.world.level.biome;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.TagData;

public class Biome {
	private static final Map<ResourceLocation, Holder.Reference<Biome>> HOLDERS = new ConcurrentHashMap<>();

	/** The holder of the biome of that id (one biome object per id). */
	public static Holder.Reference<Biome> holder(ResourceLocation id) {
		// Each Biome is empty, with no climate or spawn settings, and holder tag checks also
		// consult TagData.
		return HOLDERS.computeIfAbsent(id, key -> new Holder.Reference<Biome>(ResourceKey.m_135785_(Registries.f_256952_, key), new Biome()) {
			@Override
			public boolean m_203656_(TagKey<Biome> tag) {
				return super.m_203656_(tag) || TagData.contains(tag, key);
			}
		});
	}
}

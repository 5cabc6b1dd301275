// Stand-in for Forge: a registry of values by ResourceLocation.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
	ResourceLocation getRegistryName();

	void register(ResourceLocation key, V value);

	boolean containsKey(ResourceLocation key);

	/**
	 * The value under a key, or null when nothing is registered there.
	 */
	V getValue(ResourceLocation key);

	/**
	 * The key of a registered value, or null.
	 */
	ResourceLocation getKey(V value);

	Set<ResourceLocation> getKeys();

	Collection<V> getValues();
}

// Stand-in for Minecraft: a registry backed by maps; entries are registered into it by the host.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/** Registers (or replaces) the entry under key and returns its holder. */
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		// This stub has no freeze step, so registering always succeeds; Minecraft's MappedRegistry
		// rejects writes once it is frozen.
		Holder.Reference<T> holder = byLocation.get(entryKey.location());
		if (holder == null) {
			holder = new Holder.Reference<>(entryKey, value);
			byLocation.put(entryKey.location(), holder);
		} else {
			holder.bindValue(value);
		}
		return holder;
	}

	public Holder.Reference<T> register(ResourceLocation id, T value) {
		return register(ResourceKey.m_135785_(key, id), value);
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
		return Optional.ofNullable(byLocation.get(entryKey.location()));
	}

	@Override
	public Iterator<T> iterator() {
		return byLocation.values().stream().map(Holder.Reference::value).iterator();
	}
}

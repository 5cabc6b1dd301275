// Stand-in for Minecraft: a registry backed by maps; entries are registered into it by the host.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/** Registers (or replaces) the entry under key and returns its holder. */
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		Holder.Reference<T> holder = byLocation.get(entryKey.location());
		if (holder == null) {
			holder = new Holder.Reference<>(entryKey, value);
			byLocation.put(entryKey.location(), holder);
		} else {
			byValue.remove(holder.isBound() ? holder.value() : null);
			holder.bindValue(value);
		}
		byValue.put(value, holder);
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
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	@Override
	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	@Override
	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byLocation.get(id);
		return holder == null ? null : holder.value();
	}

	@Override
	public T get(ResourceKey<T> entryKey) {
		return entryKey == null ? null : get(entryKey.location());
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byLocation.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return java.util.Collections.unmodifiableSet(byLocation.keySet());
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
		return Optional.ofNullable(byLocation.get(entryKey.location()));
	}

	@Override
	public Stream<Holder.Reference<T>> holders() {
		return byLocation.values().stream();
	}

	@Override
	public Iterator<T> iterator() {
		return byLocation.values().stream().map(Holder.Reference::value).iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}

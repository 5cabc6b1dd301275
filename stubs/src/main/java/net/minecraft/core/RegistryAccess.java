// Stand-in for Minecraft: the set of registries a level knows (filled by the host, e.g. damage types).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class RegistryAccess {
	private final Map<ResourceLocation, MappedRegistry<?>> registries = new LinkedHashMap<>();

	/** The writable registry under key, created empty on first use; the host registers entries into it. */
	@SuppressWarnings("unchecked")
	public <E> MappedRegistry<E> writable(ResourceKey<? extends Registry<E>> key) {
		// Creating a registry on demand has no counterpart in Minecraft, where RegistryAccess is
		// an interface without a writable method.
		return (MappedRegistry<E>) registries.computeIfAbsent(key.location(), k -> new MappedRegistry<>(key));
	}

	@SuppressWarnings("unchecked")
	public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
		return Optional.ofNullable((Registry<E>) registries.get(key.location()));
	}

	// registryOrThrow(key)
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}
}

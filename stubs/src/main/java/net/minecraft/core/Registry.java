// Stand-in for Minecraft: a registry of entries by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.Optional;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	// getHolderOrThrow(key)
	default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
	}

	/** The entries that carry the tag. */
}

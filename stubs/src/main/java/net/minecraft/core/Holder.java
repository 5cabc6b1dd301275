// Stand-in for Minecraft: a registry entry (its key, value and tags).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	// is(ResourceLocation)
	boolean m_203373_(ResourceLocation id);

	// is(TagKey)
	boolean m_203656_(TagKey<T> tag);

	boolean is(ResourceKey<T> key);

	Stream<TagKey<T>> tags();

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;
		private final Set<TagKey<T>> tags = new LinkedHashSet<>();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
			return value;
		}

		public void bindValue(T value) {
			this.value = value;
		}

		public boolean isBound() {
			return value != null;
		}

		/** Replaces the tags this entry belongs to. */
		public void bindTags(Collection<TagKey<T>> newTags) {
			tags.clear();
			tags.addAll(newTags);
		}

		/** Adds one tag to this entry. */
		public void addTag(TagKey<T> tag) {
			tags.add(tag);
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public boolean m_203373_(ResourceLocation id) {
			return key.location().equals(id);
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return tags.contains(tag);
		}

		@Override
		public boolean is(ResourceKey<T> other) {
			return key == other;
		}

		@Override
		public Stream<TagKey<T>> tags() {
			return tags.stream();
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}

// Stand-in for Minecraft: a registry entry (its key, value and tags).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.util.LinkedHashSet;
import java.util.Set;

public interface Holder<T> {
	T value();

	// is(ResourceLocation)
	boolean m_203373_(ResourceLocation id);

	// is(TagKey)
	boolean m_203656_(TagKey<T> tag);

	boolean is(ResourceKey<T> key);

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;
		private final Set<TagKey<T>> tags = new LinkedHashSet<>();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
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

		@Override
		public boolean m_203373_(ResourceLocation id) {
			return key.location().equals(id);
		}

		@Override
		public boolean m_203656_(TagKey<T> tag) {
			// Nothing here adds to tags, so this is always false in this stub, unlike Minecraft,
			// where a reference checks the tags bound to it.
			return tags.contains(tag);
		}

		@Override
		public boolean is(ResourceKey<T> other) {
			return key == other;
		}
	}
}

// Stand-in for Minecraft: the default attribute set of an entity type (base values per attribute).
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	public AttributeSupplier(Map<Attribute, Double> values) {
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	/** A fresh instance with the default base value, or null if the type lacks the attribute. */
	public AttributeInstance createInstance(Attribute attribute) {
		Double v = this.values.get(attribute);
		if (v == null)
			return null;
		AttributeInstance instance = new AttributeInstance(attribute);
		instance.m_22100_(v);
		return instance;
	}

	public Map<Attribute, Double> values() {
		return this.values;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder() {
		}

		/** Forge: a builder that starts from an existing supplier (used by the attribute modification event). */
		public Builder(AttributeSupplier from) {
			this.values.putAll(from.values);
		}

		public Builder add(Attribute attribute) {
			this.values.put(attribute, attribute.getDefaultValue());
			return this;
		}

		public Builder add(Attribute attribute, double value) {
			this.values.put(attribute, value);
			return this;
		}

		/** build() */
		public AttributeSupplier m_22265_() {
			// Unlike vanilla, the builder is not frozen by build, so later add calls still
			// succeed.
			return new AttributeSupplier(this.values);
		}
	}
}

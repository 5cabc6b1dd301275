// Stand-in for Minecraft: the attribute instances of one entity, created from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
		for (Attribute attribute : supplier.values().keySet())
			this.attributes.put(attribute, supplier.createInstance(attribute));
	}

	/** The instance, or null when the entity's type has no such attribute. */
	public AttributeInstance getInstance(Attribute attribute) {
		return attribute == null ? null : this.attributes.get(attribute);
	}

	public boolean hasAttribute(Attribute attribute) {
		return this.attributes.containsKey(attribute);
	}

	public double getValue(Attribute attribute) {
		AttributeInstance instance = getInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.m_22135_();
	}

	public double getBaseValue(Attribute attribute) {
		AttributeInstance instance = getInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.m_22115_();
	}

	public Collection<AttributeInstance> getInstances() {
		return new ArrayList<>(this.attributes.values());
	}

	public AttributeSupplier getSupplier() {
		return this.supplier;
	}

	public void assignValues(AttributeMap other) {
		for (AttributeInstance theirs : other.attributes.values()) {
			AttributeInstance mine = getInstance(theirs.getAttribute());
			if (mine != null)
				mine.replaceFrom(theirs);
		}
	}
}

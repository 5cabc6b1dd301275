// Stand-in for Minecraft: the attribute instances of one entity, created from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		for (Attribute attribute : supplier.values().keySet())
			this.attributes.put(attribute, supplier.createInstance(attribute));
	}

	/** The instance, or null when the entity's type has no such attribute. */
	public AttributeInstance getInstance(Attribute attribute) {
		return attribute == null ? null : this.attributes.get(attribute);
	}

	public Collection<AttributeInstance> getInstances() {
		return new ArrayList<>(this.attributes.values());
	}
}

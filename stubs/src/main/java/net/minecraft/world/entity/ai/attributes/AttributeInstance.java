// Stand-in for Minecraft: one attribute on one entity: base value plus modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	public Attribute getAttribute() {
		return this.attribute;
	}

	/** getBaseValue() */
	public double m_22115_() {
		return this.baseValue;
	}

	/** setBaseValue(double); ranged attributes keep the raw base value and clamp what getValue reports, as vanilla does. */
	public void m_22100_(double value) {
		this.baseValue = value;
	}

	/** getValue(): base value with the modifiers applied, clamped to the attribute's range. */
	public double m_22135_() {
		double base = this.baseValue;
		for (AttributeModifier m : this.modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.ADDITION)
				base += m.getAmount();
		double value = base;
		for (AttributeModifier m : this.modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.getAmount();
		for (AttributeModifier m : this.modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0 + m.getAmount();
		return this.attribute.sanitizeValue(value);
	}

	public Collection<AttributeModifier> getModifiers() {
		return new ArrayList<>(this.modifiers.values());
	}

	public AttributeModifier getModifier(UUID id) {
		return this.modifiers.get(id);
	}

	public boolean hasModifier(AttributeModifier modifier) {
		return this.modifiers.containsKey(modifier.getId());
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (this.modifiers.containsKey(modifier.getId()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		this.modifiers.put(modifier.getId(), modifier);
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		addTransientModifier(modifier);
	}

	public void removeModifier(AttributeModifier modifier) {
		this.modifiers.remove(modifier.getId());
	}

	public void removeModifier(UUID id) {
		this.modifiers.remove(id);
	}

	public void removeModifiers() {
		this.modifiers.clear();
	}

	public void replaceFrom(AttributeInstance other) {
		this.baseValue = other.baseValue;
		this.modifiers.clear();
		this.modifiers.putAll(other.modifiers);
	}
}

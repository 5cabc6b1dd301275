// Stand-in for Minecraft: one attribute on one entity: its base value and the additions worn equipment makes to it.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<String, Double> modifiers = new LinkedHashMap<>();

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

	/** An addition to the base value under an id (vanilla's ADDITION modifier), replacing the one before. */
	public void setModifier(String id, double amount) {
		this.modifiers.put(id, amount);
	}

	/** getValue(): the base value plus the additions, clamped to the attribute's range. */
	public double m_22135_() {
		// Only additions are summed, while vanilla also applies multiplying modifiers and caches
		// the result.
		return this.attribute.sanitizeValue(this.baseValue + this.modifiers.values().stream().mapToDouble(Double::doubleValue).sum());
	}
}

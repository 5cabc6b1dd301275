// Stand-in for Minecraft: one attribute on one entity: its base value (no modifiers: nothing adds one).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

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

	/** getValue(): the base value clamped to the attribute's range. */
	public double m_22135_() {
		return this.attribute.sanitizeValue(this.baseValue);
	}
}

// Stand-in for Minecraft: an entity attribute type with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}

	public double getDefaultValue() {
		return this.defaultValue;
	}

	/** setSyncable(boolean) */
	public Attribute m_22084_(boolean syncable) {
		// The flag is ignored here, while vanilla records whether the attribute syncs to clients.
		return this;
	}

	/** Clamps a value into the attribute's range; plain attributes accept anything. */
	public double sanitizeValue(double value) {
		return value;
	}

	public String getDescriptionId() {
		return this.descriptionId;
	}

	@Override
	public String toString() {
		return this.descriptionId;
	}
}

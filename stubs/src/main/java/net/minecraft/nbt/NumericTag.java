// Stand-in for Minecraft: an NBT number, readable as any numeric type.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	protected abstract Number getAsNumber();

	public int getAsInt() {
		return getAsNumber().intValue();
	}

	public byte getAsByte() {
		return getAsNumber().byteValue();
	}

	public double getAsDouble() {
		return getAsNumber().doubleValue();
	}

	public float getAsFloat() {
		return getAsNumber().floatValue();
	}

	/** A number tag never changes, so it is its own copy. */
	@Override
	public NumericTag copy() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Number.equals makes NaN equal NaN and 0.0 differ from -0.0 for float and double tags,
		// unlike Minecraft, which compares the primitive values with ==.
		return this == o || o != null && o.getClass() == getClass() && getAsNumber().equals(((NumericTag) o).getAsNumber());
	}

	@Override
	public int hashCode() {
		return getAsNumber().hashCode();
	}

	@Override
	public String toString() {
		return getAsString();
	}
}

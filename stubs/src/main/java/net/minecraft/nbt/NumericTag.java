// Stand-in for Minecraft: an NBT number, readable as any numeric type.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract long getAsLong();

	public abstract int getAsInt();

	public abstract short getAsShort();

	public abstract byte getAsByte();

	public abstract double getAsDouble();

	public abstract float getAsFloat();

	public abstract Number getAsNumber();

	@Override
	public String toString() {
		return getAsString();
	}
}

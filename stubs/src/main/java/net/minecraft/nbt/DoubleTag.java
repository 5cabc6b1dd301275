// Stand-in for Minecraft: an NBT double value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	/**
	 * This stub always makes a new tag, while Minecraft hands out one shared instance for 0.0.
	 */
	public static DoubleTag valueOf(double data) {
		return new DoubleTag(data);
	}

	@Override
	public byte getId() {
		return TAG_DOUBLE;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeDouble(data);
	}

	@Override
	public String getAsString() {
		return data + "d";
	}

	@Override
	protected Number getAsNumber() {
		return data;
	}
}

// Stand-in for Minecraft: an NBT float value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	/**
	 * This stub always makes a new tag, while Minecraft reuses one shared instance for 0.0F.
	 */
	public static FloatTag valueOf(float data) {
		return new FloatTag(data);
	}

	@Override
	public byte getId() {
		return TAG_FLOAT;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeFloat(data);
	}

	@Override
	public String getAsString() {
		return data + "f";
	}

	@Override
	protected Number getAsNumber() {
		return data;
	}
}

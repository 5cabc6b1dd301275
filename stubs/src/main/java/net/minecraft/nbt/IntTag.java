// Stand-in for Minecraft: an NBT int value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	public static IntTag valueOf(int data) {
		// Makes a new tag on each call, where Minecraft returns cached tags for values from -128
		// to 1024.
		return new IntTag(data);
	}

	@Override
	public byte getId() {
		return TAG_INT;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeInt(data);
	}

	@Override
	public String getAsString() {
		return data + "";
	}

	@Override
	protected Number getAsNumber() {
		return data;
	}
}

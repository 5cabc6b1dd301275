// Stand-in for Minecraft: an NBT byte value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	public static final ByteTag ZERO = new ByteTag((byte) 0);
	public static final ByteTag ONE = new ByteTag((byte) 1);

	public static ByteTag valueOf(byte data) {
		// Makes a new tag on each call, where Minecraft hands back a cached tag for each byte
		// value.
		return new ByteTag(data);
	}

	public static ByteTag valueOf(boolean data) {
		return data ? ONE : ZERO;
	}

	@Override
	public byte getId() {
		return TAG_BYTE;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeByte(data);
	}

	@Override
	public String getAsString() {
		return data + "b";
	}

	@Override
	protected Number getAsNumber() {
		return data;
	}
}

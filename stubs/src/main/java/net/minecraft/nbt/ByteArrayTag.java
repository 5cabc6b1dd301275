// Stand-in for Minecraft: an NBT byte array.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag implements Tag {
	private byte[] data;

	public ByteArrayTag(byte[] data) {
		this.data = data;
	}

	public byte[] getAsByteArray() {
		return data;
	}

	@Override
	public byte getId() {
		return TAG_BYTE_ARRAY;
	}

	@Override
	public ByteArrayTag copy() {
		return new ByteArrayTag(data.clone());
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeInt(data.length);
		output.write(data);
	}

	@Override
	public String getAsString() {
		return toString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[B;");
		for (int i = 0; i < data.length; i++)
			sb.append(i == 0 ? "" : ",").append(data[i]).append('B');
		return sb.append(']').toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof ByteArrayTag other && Arrays.equals(data, other.data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}

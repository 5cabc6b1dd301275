// Stand-in for Minecraft: an NBT string value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
	private static final StringTag EMPTY = new StringTag("");
	private final String data;

	private StringTag(String data) {
		this.data = data;
	}

	public static StringTag valueOf(String data) {
		return data.isEmpty() ? EMPTY : new StringTag(data);
	}

	@Override
	public byte getId() {
		return TAG_STRING;
	}

	@Override
	public StringTag copy() {
		return this;
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeUTF(data);
	}

	@Override
	public String getAsString() {
		return data;
	}

	public static String quoteAndEscape(String text) {
		// Always uses double quotes, where Minecraft switches to single quotes for text that holds
		// a double quote but no single quote.
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	@Override
	public String toString() {
		return quoteAndEscape(data);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof StringTag other && data.equals(other.data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}
}

// Stand-in for Minecraft: an NBT compound (typed values by key; absent keys read as the vanilla defaults).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags;

	public CompoundTag() {
		// Keys keep their insertion order here, so write and toString follow it; Minecraft's
		// CompoundTag holds a HashMap with no such order.
		this(new LinkedHashMap<>());
	}

	private CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public Tag put(String key, Tag value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	public void putByte(String key, byte value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	// putDouble(key, value)
	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	// putString(key, value)
	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	// putBoolean(key, value)
	public void m_128379_(String key, boolean value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putUUID(String key, UUID value) {
		tags.put(key, NbtUtils.createUUID(value));
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public byte getTagType(String key) {
		Tag tag = tags.get(key);
		return tag == null ? TAG_END : tag.getId();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	/** True if key holds a tag of the type (TAG_ANY_NUMERIC matches any number). */
	public boolean contains(String key, int type) {
		int id = getTagType(key);
		if (id == type)
			return true;
		if (type != TAG_ANY_NUMERIC)
			return false;
		return tags.get(key) instanceof NumericTag;
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof IntArrayTag array && array.getAsIntArray().length == 4;
	}

	public UUID getUUID(String key) {
		return NbtUtils.loadUUID(get(key));
	}

	private NumericTag numeric(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	public byte getByte(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.getAsByte();
	}

	public int getInt(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.getAsInt();
	}

	public float getFloat(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0.0f : n.getAsFloat();
	}

	// getDouble(key)
	public double m_128459_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0.0 : n.getAsDouble();
	}

	// getString(key)
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.getAsString() : "";
	}

	// getBoolean(key)
	public boolean m_128471_(String key) {
		return getByte(key) != 0;
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** The list under key if its elements have the type (an empty list matches any type), else a new empty list. */
	public ListTag getList(String key, int type) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type))
			return list;
		return new ListTag();
	}

	public void remove(String key) {
		tags.remove(key);
	}

	@Override
	public CompoundTag copy() {
		Map<String, Tag> copied = new LinkedHashMap<>();
		for (Map.Entry<String, Tag> e : tags.entrySet())
			copied.put(e.getKey(), e.getValue().copy());
		return new CompoundTag(copied);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			output.writeByte(e.getValue().getId());
			output.writeUTF(e.getKey());
			e.getValue().write(output);
		}
		output.writeByte(TAG_END);
	}

	@Override
	public String getAsString() {
		return toString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		boolean first = true;
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (!first)
				sb.append(',');
			first = false;
			String key = e.getKey();
			sb.append(key.matches("[A-Za-z0-9._+-]+") ? key : StringTag.quoteAndEscape(key)).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof CompoundTag other && tags.equals(other.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}

// Stand-in for Minecraft: an NBT list whose elements all have one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list;
	private byte type;

	public ListTag() {
		this(new ArrayList<>(), TAG_END);
	}

	private ListTag(List<Tag> list, byte type) {
		this.list = list;
		this.type = type;
	}

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	public int getElementType() {
		return type;
	}

	private boolean accepts(Tag tag) {
		if (tag.getId() == TAG_END)
			return false;
		if (type == TAG_END) {
			type = tag.getId();
			return true;
		}
		return type == tag.getId();
	}

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public Tag set(int index, Tag tag) {
		Tag old = list.get(index);
		if (!setTag(index, tag))
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
		return old;
	}

	@Override
	public void add(int index, Tag tag) {
		if (!addTag(index, tag))
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
	}

	public boolean setTag(int index, Tag tag) {
		if (!accepts(tag))
			return false;
		list.set(index, tag);
		return true;
	}

	public boolean addTag(int index, Tag tag) {
		if (!accepts(tag))
			return false;
		list.add(index, tag);
		return true;
	}

	@Override
	public Tag remove(int index) {
		Tag old = list.remove(index);
		if (list.isEmpty())
			type = TAG_END;
		return old;
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void clear() {
		list.clear();
		type = TAG_END;
	}

	/**
	 * Only getCompound and getString read typed elements here; Minecraft's ListTag also has
	 * getInt, getFloat, getDouble and similar readers.
	 */
	public CompoundTag getCompound(int index) {
		if (index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag compound)
			return compound;
		return new CompoundTag();
	}

	public String getString(int index) {
		if (index < 0 || index >= list.size())
			return "";
		Tag tag = list.get(index);
		return tag.getId() == TAG_STRING ? tag.getAsString() : tag.toString();
	}

	@Override
	public ListTag copy() {
		List<Tag> copied = new ArrayList<>(list.size());
		for (Tag tag : list)
			copied.add(tag.copy());
		return new ListTag(copied, type);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		output.writeByte(list.isEmpty() ? TAG_END : type);
		output.writeInt(list.size());
		for (Tag tag : list)
			tag.write(output);
	}

	@Override
	public String getAsString() {
		return toString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++)
			sb.append(i == 0 ? "" : ",").append(list.get(i));
		return sb.append(']').toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof ListTag other && list.equals(other.list);
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}
}

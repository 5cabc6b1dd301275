// Stand-in for Minecraft: reads and writes NBT in its binary format (the tag types a CompoundTag here can hold).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class NbtIo {
	/** Writes a named root compound (type id, empty name, payload). */
	public static void write(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(tag.getId());
		output.writeUTF("");
		tag.write(output);
	}

	/** Reads a root compound written by write. */
	public static CompoundTag read(DataInput input) throws IOException {
		byte type = input.readByte();
		input.readUTF();
		if (readPayload(type, input, 0) instanceof CompoundTag compound)
			return compound;
		throw new IOException("Root tag must be a named compound tag");
	}

	static Tag readPayload(byte type, DataInput input, int depth) throws IOException {
		if (depth > 512)
			throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		switch (type) {
			case Tag.TAG_BYTE:
				return ByteTag.valueOf(input.readByte());
			case Tag.TAG_INT:
				return IntTag.valueOf(input.readInt());
			case Tag.TAG_FLOAT:
				return FloatTag.valueOf(input.readFloat());
			case Tag.TAG_DOUBLE:
				return DoubleTag.valueOf(input.readDouble());
			case Tag.TAG_STRING:
				return StringTag.valueOf(input.readUTF());
			case Tag.TAG_LIST: {
				byte elementType = input.readByte();
				int size = input.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < size; i++)
					list.add(readPayload(elementType, input, depth + 1));
				return list;
			}
			case Tag.TAG_COMPOUND: {
				CompoundTag compound = new CompoundTag();
				byte childType;
				while ((childType = input.readByte()) != Tag.TAG_END) {
					String key = input.readUTF();
					compound.put(key, readPayload(childType, input, depth + 1));
				}
				return compound;
			}
			case Tag.TAG_INT_ARRAY: {
				int[] ints = new int[input.readInt()];
				for (int i = 0; i < ints.length; i++)
					ints[i] = input.readInt();
				return new IntArrayTag(ints);
			}
			// Short, long, byte array and long array tags (ids 2, 4, 7 and 12) end here as
			// unknown, though Minecraft reads them.
			default:
				throw new IOException("Unknown NBT tag type " + type);
		}
	}
}

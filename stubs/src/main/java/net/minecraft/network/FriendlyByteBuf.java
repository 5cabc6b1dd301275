// Stand-in for Minecraft: a packet buffer over a netty ByteBuf, with Minecraft's value encodings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;

import java.io.IOException;

/**
 * Wraps a ByteBuf here instead of extending it as Minecraft's class does, so only the methods
 * shown exist.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	// writeBlockPos(pos)
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeLong(pos.asLong());
		return this;
	}

	public BlockPos readBlockPos() {
		return BlockPos.of(source.readLong());
	}

	public FriendlyByteBuf writeVarInt(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	public int readVarInt() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = source.readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	/** Writes the compound in NBT binary form, or a single end byte for null. */
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		if (tag == null) {
			source.writeByte(Tag.TAG_END);
		} else {
			try {
				NbtIo.write(tag, new ByteBufOutputStream(source));
			} catch (IOException e) {
				throw new RuntimeException("Failed to write NBT", e);
			}
		}
		return this;
	}

	public CompoundTag readNbt() {
		int start = source.readerIndex();
		if (source.readByte() == Tag.TAG_END)
			return null;
		source.readerIndex(start);
		try {
			// Reads with no size limit in this stub, unlike Minecraft's readNbt, which caps the
			// compound's size through an NbtAccounter.
			return NbtIo.read(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new RuntimeException("Failed to read NBT", e);
		}
	}

	// ByteBuf methods, passed through to the wrapped buffer

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	/** A copy of the readable bytes, as a plain ByteBuf (wrap it again to read Minecraft values). */
	public ByteBuf copy() {
		return source.copy();
	}
}

// Stand-in for Minecraft: a packet buffer over a netty ByteBuf, with Minecraft's value encodings.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FriendlyByteBuf {
	public static final int MAX_STRING_LENGTH = 32767;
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

	public FriendlyByteBuf writeUtf(String text) {
		return writeUtf(text, MAX_STRING_LENGTH);
	}

	public FriendlyByteBuf writeUtf(String text, int maxLength) {
		if (text.length() > maxLength)
			throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		return readUtf(MAX_STRING_LENGTH);
	}

	public String readUtf(int maxLength) {
		int length = readVarInt();
		byte[] bytes = new byte[length];
		source.readBytes(bytes);
		String text = new String(bytes, StandardCharsets.UTF_8);
		if (text.length() > maxLength)
			throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
		return text;
	}

	public FriendlyByteBuf writeUUID(UUID uuid) {
		source.writeLong(uuid.getMostSignificantBits());
		source.writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID readUUID() {
		return new UUID(source.readLong(), source.readLong());
	}

	/** Writes the component: literal text or translation key with its arguments as text, then its siblings. */
	public FriendlyByteBuf writeComponent(Component component) {
		if (component instanceof MutableComponent mutable && mutable.getKey() != null) {
			writeBoolean(true);
			writeUtf(mutable.getKey(), 262144);
			Object[] args = mutable.getArgs();
			writeVarInt(args.length);
			for (Object arg : args)
				writeUtf(arg instanceof Component c ? c.getString() : String.valueOf(arg), 262144);
		} else {
			writeBoolean(false);
			writeUtf(component instanceof MutableComponent mutable ? mutable.getContentsString() : component.getString(), 262144);
		}
		java.util.List<Component> siblings = component instanceof MutableComponent ? component.getSiblings() : java.util.List.of();
		writeVarInt(siblings.size());
		for (Component sibling : siblings)
			writeComponent(sibling);
		return this;
	}

	public Component readComponent() {
		MutableComponent result;
		if (readBoolean()) {
			String key = readUtf(262144);
			Object[] args = new Object[readVarInt()];
			for (int i = 0; i < args.length; i++)
				args[i] = readUtf(262144);
			result = Component.translatable(key, args);
		} else {
			result = Component.m_237113_(readUtf(262144));
		}
		int siblings = readVarInt();
		for (int i = 0; i < siblings; i++)
			result.append(readComponent());
		return result;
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
			return NbtIo.read(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new RuntimeException("Failed to read NBT", e);
		}
	}

	// ByteBuf methods, passed through to the wrapped buffer

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeShort(int value) {
		source.writeShort(value);
		return this;
	}

	public short readShort() {
		return source.readShort();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeLong(long value) {
		source.writeLong(value);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeFloat(float value) {
		source.writeFloat(value);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		source.writeBytes(bytes);
		return this;
	}

	public FriendlyByteBuf readBytes(byte[] bytes) {
		source.readBytes(bytes);
		return this;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public boolean isReadable() {
		return source.isReadable();
	}

	public int readerIndex() {
		return source.readerIndex();
	}

	public int writerIndex() {
		return source.writerIndex();
	}

	/** A copy of the readable bytes, as a plain ByteBuf (wrap it again to read Minecraft values). */
	public ByteBuf copy() {
		return source.copy();
	}

	public boolean release() {
		return source.release();
	}
}

// Stand-in for Minecraft: the key of one synced entity value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;
	private final EntityDataSerializer<T> serializer;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int getId() {
		return this.id;
	}

	public EntityDataSerializer<T> getSerializer() {
		return this.serializer;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof EntityDataAccessor<?> other && other.id == this.id;
	}

	@Override
	public int hashCode() {
		return this.id;
	}

	@Override
	public String toString() {
		return "<entity data: " + this.id + ">";
	}
}

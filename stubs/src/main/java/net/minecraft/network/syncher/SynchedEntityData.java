// Stand-in for Minecraft: an entity's synced values (defined once, then get/set; set notifies the entity).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** Ids count per class on top of the superclass's, as vanilla does. */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		int id;
		if (ID_COUNTS.containsKey(clazz)) {
			id = ID_COUNTS.get(clazz) + 1;
		} else {
			int parent = 0;
			for (Class<?> c = clazz; c != Entity.class && c != Object.class;) {
				c = c.getSuperclass();
				if (ID_COUNTS.containsKey(c)) {
					parent = ID_COUNTS.get(c) + 1;
					break;
				}
			}
			id = parent;
		}
		// Minecraft throws once an id passes 254; this stub sets no upper bound.
		ID_COUNTS.put(clazz, id);
		return serializer.createAccessor(id);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		if (this.values.containsKey(key.getId()))
			throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
		this.values.put(key.getId(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!this.values.containsKey(key.getId()))
			throw new IllegalArgumentException("Unknown data accessor " + key + " for " + this.entity);
		return (T) this.values.get(key.getId());
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		set(key, value, false);
	}

	public <T> void set(EntityDataAccessor<T> key, T value, boolean force) {
		T old = get(key);
		if (force || !java.util.Objects.equals(old, value)) {
			// Only stores the value; Minecraft's set also marks the entry dirty and calls the
			// entity's onSyncedDataUpdated.
			this.values.put(key.getId(), key.getSerializer().copy(value));
		}
	}
}

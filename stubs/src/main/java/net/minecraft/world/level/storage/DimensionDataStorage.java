// Stand-in for Minecraft: a level's saved data by name, kept in memory (no disk).
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		T data = get(load, name);
		if (data == null) {
			data = create.get();
			set(name, data);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T extends SavedData> T get(Function<CompoundTag, T> load, String name) {
		return (T) this.cache.get(name);
	}

	public void set(String name, SavedData data) {
		this.cache.put(name, data);
	}
}

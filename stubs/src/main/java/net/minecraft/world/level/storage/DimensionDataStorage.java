// Stand-in for Minecraft: a level's saved data by name, kept in memory (no disk).
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	/** The data under that name, created on first use (there is no disk to load it from). */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		// The load argument is never called here, unlike Minecraft, which uses it on saved data.
		return (T) this.cache.computeIfAbsent(name, n -> create.get());
	}
}

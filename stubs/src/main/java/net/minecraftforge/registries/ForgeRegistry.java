// Stand-in for Forge: the registry behind IForgeRegistry, filled by DeferredRegisters and the stand-in's vanilla content.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	public ForgeRegistry(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		if (value == null)
			throw new NullPointerException("Can't register a null value as " + key + " in " + name);
		V old = byKey.get(key);
		if (old != null && old != value)
			throw new IllegalStateException("Registry " + name + " already holds a value under " + key);
		ResourceLocation oldKey = byValue.get(value);
		if (oldKey != null && !oldKey.equals(key))
			throw new IllegalStateException("The value is already registered in " + name + " as " + oldKey);
		byKey.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byKey.containsKey(key);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		// An unknown key gives null here, and getKey gives null for an unknown value; Forge gives
		// a defaulted registry's default instead, such as air for blocks and items.
		return byKey.get(key);
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(byKey.keySet()));
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableList(new ArrayList<>(byKey.values()));
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}

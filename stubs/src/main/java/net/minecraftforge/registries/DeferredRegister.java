// Stand-in for Forge: entries declared early and created when their registry is filled (once attached to the mod bus).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceLocation registryName;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean attached = false;
	private boolean seenRegisterEvent = false;

	private DeferredRegister(ResourceLocation registryName, String modid) {
		this.registryName = registryName;
		this.modid = modid;
		// Unlike Forge, whose DeferredRegister constructor only stores the registry key, creating
		// a register here also makes an empty registry of that name in ForgeRegistries if none
		// exists yet.
		ForgeRegistries.getOrCreate(registryName);
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry.getRegistryName(), modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(key.location(), modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		if (seenRegisterEvent)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
		Objects.requireNonNull(name);
		Objects.requireNonNull(supplier);
		ResourceLocation key = new ResourceLocation(modid, name);
		RegistryObject<I> object = new RegistryObject<>(key, registryName);
		synchronized (entries) {
			if (entries.putIfAbsent((RegistryObject<T>) object, supplier) != null)
				throw new IllegalArgumentException("Duplicate registration " + name);
		}
		return object;
	}

	/**
	 * Attaches this register to a mod event bus; its entries are created when that bus sees the
	 * registry's RegisterEvent.
	 */
	public void register(IEventBus bus) {
		if (attached)
			throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
		attached = true;
		bus.addListener(RegisterEvent.class, this::addEntries);
	}

	@SuppressWarnings("unchecked")
	private void addEntries(RegisterEvent event) {
		if (!event.getRegistryName().equals(registryName))
			return;
		seenRegisterEvent = true;
		IForgeRegistry<T> registry = event.getForgeRegistry();
		Map<RegistryObject<T>, Supplier<? extends T>> copy;
		synchronized (entries) {
			copy = new LinkedHashMap<>(entries);
		}
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : copy.entrySet()) {
			T value = entry.getValue().get();
			if (value == null)
				throw new NullPointerException("Supplier for " + entry.getKey().getId() + " returned null");
			registry.register(entry.getKey().getId(), value);
			entry.getKey().updateReference(value);
		}
	}

	public Collection<RegistryObject<T>> getEntries() {
		synchronized (entries) {
			// Returns a copy taken at the time of the call, so later registrations do not show in
			// it; Forge returns an unmodifiable live view of its entries instead.
			return Collections.unmodifiableList(new java.util.ArrayList<>(entries.keySet()));
		}
	}
}

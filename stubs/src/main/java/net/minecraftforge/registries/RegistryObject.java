// Stand-in for Forge: a reference to a registry entry that is filled when its registry is.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ResourceLocation registryName;
	private T value;

	RegistryObject(ResourceLocation name, ResourceLocation registryName) {
		this.name = name;
		this.registryName = registryName;
	}

	/**
	 * The registered value. Throws until the registry has been filled.
	 */
	@Override
	public T get() {
		T result = resolve();
		if (result == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return result;
	}

	@SuppressWarnings("unchecked")
	private synchronized T resolve() {
		// While the value is unset, it is looked up by name in ForgeRegistries; Forge's get reads
		// only the value that registration filled in.
		if (value == null) {
			ForgeRegistry<?> registry = ForgeRegistries.getRegistry(registryName);
			if (registry != null)
				value = (T) registry.getValue(name);
		}
		return value;
	}

	synchronized void updateReference(T newValue) {
		value = newValue;
	}

	public ResourceLocation getId() {
		return name;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RegistryObject<?> other && other.name.equals(name) && other.registryName.equals(registryName);
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + registryName.hashCode();
	}
}

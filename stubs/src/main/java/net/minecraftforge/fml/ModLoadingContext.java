// Stand-in for Forge: the mod loading context; keeps the registered configs by file name.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final Map<String, ModConfig> configs = new LinkedHashMap<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/**
	 * The type argument is dropped here; Forge's ModConfig keeps its type and the registering mod.
	 */
	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) {
		synchronized (configs) {
			ModConfig existing = configs.get(fileName);
			if (existing != null && existing.getSpec() != spec)
				throw new IllegalStateException("Config file " + fileName + " is already registered by another spec");
			configs.put(fileName, new ModConfig(spec));
		}
	}

	/**
	 * The config registered under a file name, or null.
	 */
	public ModConfig getConfig(String fileName) {
		synchronized (configs) {
			return configs.get(fileName);
		}
	}

	public Map<String, ModConfig> getConfigs() {
		synchronized (configs) {
			return new LinkedHashMap<>(configs);
		}
	}

	public Collection<ModConfig> getConfigList() {
		return getConfigs().values();
	}
}

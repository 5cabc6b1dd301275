// Stand-in for Minecraft: the en_us translations, read from every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.TagData;

public class Language {
	private static volatile Language instance;
	private final Map<String, String> storage;

	private Language(Map<String, String> storage) {
		this.storage = storage;
	}

	public static Language getInstance() {
		// Loaded on first call here, whereas Minecraft's Language loads its default when the class
		// initializes and lets inject replace it.
		if (instance == null) {
			synchronized (Language.class) {
				if (instance == null)
					instance = new Language(loadDefault());
			}
		}
		return instance;
	}

	public String getOrDefault(String key) {
		return storage.getOrDefault(key, key);
	}

	private static Map<String, String> loadDefault() {
		Map<String, String> map = new HashMap<>();
		for (Map.Entry<ResourceLocation, String> file : TagData.listJson("assets", "lang").entrySet())
			if (file.getKey().m_135815_().equals("en_us") && TagData.Json.parse(file.getValue()) instanceof Map<?, ?> entries)
				entries.forEach((key, value) -> map.put(String.valueOf(key), String.valueOf(value)));
		return map;
	}
}

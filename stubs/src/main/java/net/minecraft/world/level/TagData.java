// Stand-in for Minecraft: tags and data read from the classpath (data/<ns>/tags/..., data/<ns>/damage_type/..., assets/<ns>/...), plus the vanilla and Forge tags the stand-in's content belongs to, and the one JSON reader of the stand-in.
package net.minecraft.world.level;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class TagData {
	private static final Map<String, Set<String>> CACHE = new ConcurrentHashMap<>();
	private static RegistryAccess registryAccess;
	/** Tags that vanilla and Forge ship, for the stand-in's own blocks and biomes: "<folder>|<tag id>" -> entries. */
	private static final Map<String, List<String>> BUILT_IN = new LinkedHashMap<>();
	static {
		List<String> overworld = List.of("minecraft:plains", "minecraft:sunflower_plains", "minecraft:forest", "minecraft:flower_forest", "minecraft:birch_forest", "minecraft:dark_forest", "minecraft:taiga",
				"minecraft:snowy_taiga", "minecraft:desert", "minecraft:badlands", "minecraft:eroded_badlands", "minecraft:wooded_badlands", "minecraft:swamp", "minecraft:mangrove_swamp", "minecraft:meadow",
				"minecraft:mushroom_fields", "minecraft:savanna", "minecraft:jungle", "minecraft:river", "minecraft:ocean", "minecraft:snowy_plains");
		BUILT_IN.put("worldgen/biome|minecraft:is_overworld", overworld);
		BUILT_IN.put("worldgen/biome|minecraft:is_forest", List.of("minecraft:forest", "minecraft:flower_forest", "minecraft:birch_forest", "minecraft:dark_forest"));
		BUILT_IN.put("worldgen/biome|minecraft:is_taiga", List.of("minecraft:taiga", "minecraft:snowy_taiga"));
		BUILT_IN.put("worldgen/biome|minecraft:is_badlands", List.of("minecraft:badlands", "minecraft:eroded_badlands", "minecraft:wooded_badlands"));
		BUILT_IN.put("worldgen/biome|forge:is_desert", List.of("minecraft:desert"));
		BUILT_IN.put("worldgen/biome|forge:is_swamp", List.of("minecraft:swamp", "minecraft:mangrove_swamp"));
		BUILT_IN.put("blocks|forge:sand", List.of("minecraft:sand", "minecraft:red_sand"));
		BUILT_IN.put("blocks|forge:gravel", List.of("minecraft:gravel"));
	}

	/** Whether the entry (a block, item, entity type or biome id) is in the tag. */
	public static boolean contains(TagKey<?> tag, ResourceLocation entry) {
		if (tag == null || entry == null)
			return false;
		return contains(folderOf(tag.registry().location()), tag.location(), entry.toString());
	}

	/** Whether the entry is in the tag found under data/<ns>/tags/<folder>/<path>.json (folder: blocks, items, entity_types, worldgen/biome). */
	public static boolean contains(String folder, ResourceLocation tag, String entry) {
		return entries(folder, tag).contains(entry);
	}

	/** The entries of a tag, with nested "#tags" resolved; empty for a tag nothing ships. */
	public static Set<String> entries(String folder, ResourceLocation tag) {
		// Results are cached for the whole run and the same Set is returned each time; Minecraft
		// rebuilds its tags on every data reload.
		String cacheKey = folder + "|" + tag;
		Set<String> cached = CACHE.get(cacheKey);
		if (cached != null)
			return cached;
		Set<String> result = new LinkedHashSet<>();
		collect(folder, tag, result, new HashSet<>());
		CACHE.put(cacheKey, result);
		return result;
	}

	private static void collect(String folder, ResourceLocation tag, Set<String> out, Set<String> seen) {
		// A tag reached a second time, as in a cycle, is skipped, so cyclic references end
		// quietly; Minecraft fails to load such tags.
		if (!seen.add(tag.toString()))
			return;
		List<String> values = new ArrayList<>(BUILT_IN.getOrDefault(folder + "|" + tag, List.of()));
		for (String text : readAll("data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.m_135815_() + ".json")) {
			Object json = Json.parse(text);
			if (json instanceof Map<?, ?> map) {
				if (Boolean.TRUE.equals(map.get("replace")))
					values.clear();
				// Entries are never checked against a registry, and the "required" flag of object
				// entries is ignored; Minecraft drops missing optional entries and fails the tag
				// when a required one is missing.
				if (map.get("values") instanceof List<?> list) {
					for (Object value : list) {
						if (value instanceof String s)
							values.add(s);
						else if (value instanceof Map<?, ?> object && object.get("id") instanceof String id)
							values.add(id);
					}
				}
			}
		}
		for (String value : values) {
			// A nested tag that nothing ships adds nothing here; Minecraft fails to load the tag
			// that refers to it.
			if (value.startsWith("#"))
				collect(folder, new ResourceLocation(value.substring(1)), out, seen);
			else
				out.add(new ResourceLocation(value).toString());
		}
	}

	/** The tag folder of a registry: minecraft:block -> blocks, minecraft:item -> items, minecraft:entity_type -> entity_types, else its path. */
	public static String folderOf(ResourceLocation registry) {
		String path = registry.m_135815_();
		switch (path) {
			case "block":
				return "blocks";
			case "item":
				return "items";
			case "entity_type":
				return "entity_types";
			default:
				return path;
		}
	}

	/** The registries levels read: the vanilla damage types, then every data/<ns>/damage_type/*.json on the classpath. */
	public static synchronized RegistryAccess registryAccess() {
		if (registryAccess == null) {
			RegistryAccess access = new RegistryAccess();
			MappedRegistry<DamageType> damageTypes = access.writable(Registries.f_268580_);
			DamageTypes.bootstrap(damageTypes);
			for (Map.Entry<ResourceLocation, String> entry : listJson("data", "damage_type").entrySet())
				damageTypes.register(entry.getKey(), DamageType.parse(entry.getValue()));
			registryAccess = access;
		}
		return registryAccess;
	}

	// ---- classpath data ----

	/** The text of every classpath resource at that path (one per classpath root that has it). */
	public static List<String> readAll(String path) {
		List<String> texts = new ArrayList<>();
		try {
			Enumeration<URL> urls = TagData.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (InputStream in = urls.nextElement().openStream()) {
					texts.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
		return texts;
	}

	/** The ids of the JSON files under <top>/<ns>/<folder>/ (top: data or assets) for every namespace on the classpath, with their text. */
	public static Map<ResourceLocation, String> listJson(String top, String folder) {
		Map<ResourceLocation, String> found = new LinkedHashMap<>();
		try {
			Enumeration<URL> roots = TagData.class.getClassLoader().getResources(top);
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if ("file".equals(root.getProtocol())) {
					Path data = Paths.get(root.toURI());
					try (Stream<Path> namespaces = Files.list(data)) {
						for (Path ns : (Iterable<Path>) namespaces::iterator) {
							Path dir = ns.resolve(folder);
							if (!Files.isDirectory(dir))
								continue;
							try (Stream<Path> files = Files.walk(dir)) {
								for (Path file : (Iterable<Path>) files::iterator) {
									String name = dir.relativize(file).toString().replace('\\', '/');
									if (name.endsWith(".json"))
										found.put(new ResourceLocation(ns.getFileName().toString(), name.substring(0, name.length() - 5)), Files.readString(file));
								}
							}
						}
					}
				} else if (root.openConnection() instanceof JarURLConnection connection) {
					try (JarFile jar = connection.getJarFile()) {
						for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
							JarEntry entry = entries.nextElement();
							String name = entry.getName();
							String[] parts = name.split("/", 3);
							if (parts.length == 3 && parts[0].equals(top) && parts[2].startsWith(folder + "/") && name.endsWith(".json")) {
								String path = parts[2].substring(folder.length() + 1, parts[2].length() - 5);
								try (InputStream in = jar.getInputStream(entry)) {
									found.put(new ResourceLocation(parts[1], path), new String(in.readAllBytes(), StandardCharsets.UTF_8));
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list " + top + "/*/" + folder, e);
		}
		return found;
	}

	/** A small JSON reader: objects become Maps, arrays Lists, numbers Doubles. */
	public static final class Json {
		private final String text;
		private int pos;

		private Json(String text) {
			this.text = text;
		}

		public static Object parse(String text) {
			Json json = new Json(text);
			Object value = json.value();
			json.skip();
			if (json.pos != text.length())
				throw new IllegalArgumentException("Trailing text in JSON at " + json.pos);
			return value;
		}

		private void skip() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}

		private Object value() {
			skip();
			char c = text.charAt(pos);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				pos++;
				skip();
				if (text.charAt(pos) == '}') {
					pos++;
					return map;
				}
				while (true) {
					skip();
					String key = string();
					skip();
					expect(':');
					map.put(key, value());
					skip();
					if (text.charAt(pos) == ',') {
						pos++;
						continue;
					}
					expect('}');
					return map;
				}
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				pos++;
				skip();
				if (text.charAt(pos) == ']') {
					pos++;
					return list;
				}
				while (true) {
					list.add(value());
					skip();
					if (text.charAt(pos) == ',') {
						pos++;
						continue;
					}
					expect(']');
					return list;
				}
			}
			if (c == '"')
				return string();
			if (text.startsWith("true", pos)) {
				pos += 4;
				return Boolean.TRUE;
			}
			if (text.startsWith("false", pos)) {
				pos += 5;
				return Boolean.FALSE;
			}
			if (text.startsWith("null", pos)) {
				pos += 4;
				return null;
			}
			int start = pos;
			// Accepts any run of these characters, including a leading plus, and leaves the
			// judgement to Double.parseDouble; standard JSON allows no leading plus.
			while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
				pos++;
			if (start == pos)
				throw new IllegalArgumentException("Unexpected '" + c + "' in JSON at " + pos);
			return Double.parseDouble(text.substring(start, pos));
		}

		private String string() {
			expect('"');
			StringBuilder sb = new StringBuilder();
			// Raw control characters inside strings are accepted, although standard JSON forbids
			// them.
			while (text.charAt(pos) != '"') {
				char c = text.charAt(pos++);
				if (c == '\\') {
					char e = text.charAt(pos++);
					switch (e) {
						case 'n' -> sb.append('\n');
						case 't' -> sb.append('\t');
						case 'r' -> sb.append('\r');
						case 'b' -> sb.append('\b');
						case 'f' -> sb.append('\f');
						case 'u' -> {
							sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
							pos += 4;
						}
						// Any other escaped character is kept as it is; standard JSON rejects
						// unknown escapes.
						default -> sb.append(e);
					}
				} else {
					sb.append(c);
				}
			}
			pos++;
			return sb.toString();
		}

		private void expect(char c) {
			if (pos >= text.length() || text.charAt(pos) != c)
				throw new IllegalArgumentException("Expected '" + c + "' in JSON at " + pos);
			pos++;
		}
	}
}

// Stand-in for Minecraft: the en_us translations, read from every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language {
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static volatile Language instance;
	private final Map<String, String> storage;

	private Language(Map<String, String> storage) {
		this.storage = storage;
	}

	public static Language getInstance() {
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

	public String getOrDefault(String key, String fallback) {
		return storage.getOrDefault(key, fallback);
	}

	private static Map<String, String> loadDefault() {
		Map<String, String> map = new HashMap<>();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = Language.class.getClassLoader();
			Enumeration<URL> roots = loader.getResources("assets");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if ("file".equals(root.getProtocol())) {
					File[] namespaces = new File(root.toURI()).listFiles(File::isDirectory);
					if (namespaces != null)
						for (File ns : namespaces) {
							File lang = new File(ns, "lang/en_us.json");
							if (lang.isFile())
								parseInto(java.nio.file.Files.readString(lang.toPath(), StandardCharsets.UTF_8), map);
						}
				} else if ("jar".equals(root.getProtocol())) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					Enumeration<JarEntry> entries = jar.entries();
					while (entries.hasMoreElements()) {
						JarEntry entry = entries.nextElement();
						if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json"))
							try (InputStream in = jar.getInputStream(entry)) {
								parseInto(new String(in.readAllBytes(), StandardCharsets.UTF_8), map);
							}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			// no translations: keys are shown as they are
		}
		return map;
	}

	/** Reads the "key": "value" pairs of a flat JSON object. */
	public static void parseInto(String json, Map<String, String> map) {
		Matcher m = ENTRY.matcher(json);
		while (m.find())
			map.put(unescape(m.group(1)), unescape(m.group(2)));
	}

	private static String unescape(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != '\\' || i + 1 >= s.length()) {
				sb.append(c);
				continue;
			}
			char n = s.charAt(++i);
			switch (n) {
				case 'n' -> sb.append('\n');
				case 't' -> sb.append('\t');
				case 'r' -> sb.append('\r');
				case 'b' -> sb.append('\b');
				case 'f' -> sb.append('\f');
				case 'u' -> {
					sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
					i += 4;
				}
				default -> sb.append(n);
			}
		}
		return sb.toString();
	}
}

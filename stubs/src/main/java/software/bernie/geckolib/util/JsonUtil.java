// Stand-in for GeckoLib: a small JSON reader for the geo, animation and particle files found on the classpath.
package software.bernie.geckolib.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class JsonUtil {
	private final String text;
	private int pos;

	private JsonUtil(String text) {
		this.text = text;
	}

	/**
	 * Reads assets/<namespace>/<path> from the classpath; null when the file is not there.
	 */
	public static Object readAsset(ResourceLocation location) {
		if (location == null)
			return null;
		String[] parts = location.toString().split(":", 2);
		String file = "/assets/" + parts[0] + "/" + parts[1];
		try (InputStream in = JsonUtil.class.getResourceAsStream(file)) {
			if (in == null)
				return null;
			return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/**
	 * Objects become LinkedHashMap, arrays ArrayList, numbers Double.
	 */
	public static Object parse(String text) {
		JsonUtil reader = new JsonUtil(text);
		Object value = reader.value();
		reader.skip();
		if (reader.pos != text.length())
			throw new IllegalArgumentException("Trailing characters at " + reader.pos);
		return value;
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private Object value() {
		skip();
		if (pos >= text.length())
			throw new IllegalArgumentException("Unexpected end of JSON");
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
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
			pos++;
		if (start == pos)
			throw new IllegalArgumentException("Unexpected character '" + c + "' at " + pos);
		return Double.parseDouble(text.substring(start, pos));
	}

	private void expect(char c) {
		if (pos >= text.length() || text.charAt(pos) != c)
			throw new IllegalArgumentException("Expected '" + c + "' at " + pos);
		pos++;
	}

	private String string() {
		expect('"');
		StringBuilder sb = new StringBuilder();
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
					default -> sb.append(e);
				}
			} else {
				sb.append(c);
			}
		}
		pos++;
		return sb.toString();
	}
}

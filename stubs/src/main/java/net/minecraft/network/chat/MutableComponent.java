// Stand-in for Minecraft: a component that can have siblings appended.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Has no style in this stub, so equals and hashCode compare only text or key, arguments and
 * siblings; Minecraft's also compares the style.
 */
public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	private MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	static MutableComponent literalOf(String text) {
		return new MutableComponent(text, null, null);
	}

	static MutableComponent translatableOf(String key, Object[] args) {
		return new MutableComponent(null, key, args);
	}

	/** This component's own text: the literal, or the en_us translation with its arguments filled in. */
	public String getContentsString() {
		if (key == null)
			return text;
		return format(Language.getInstance().getOrDefault(key), args);
	}

	private static String format(String pattern, Object[] args) {
		StringBuilder sb = new StringBuilder();
		int next = 0;
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c != '%' || i + 1 >= pattern.length()) {
				sb.append(c);
				continue;
			}
			int j = i + 1;
			if (pattern.charAt(j) == '%') {
				sb.append('%');
				i = j;
				continue;
			}
			int index = -1;
			int k = j;
			while (k < pattern.length() && Character.isDigit(pattern.charAt(k)))
				k++;
			if (k > j && k + 1 < pattern.length() && pattern.charAt(k) == '$' && pattern.charAt(k + 1) == 's') {
				index = Integer.parseInt(pattern.substring(j, k)) - 1;
				i = k + 1;
			} else if (pattern.charAt(j) == 's') {
				index = next++;
				i = j;
			} else {
				sb.append(c);
				continue;
			}
			Object arg = index >= 0 && index < args.length ? args[index] : null;
			sb.append(arg instanceof Component comp ? comp.getString() : String.valueOf(arg));
		}
		return sb.toString();
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(getContentsString());
		for (Component sibling : siblings)
			sb.append(sibling.getString());
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof MutableComponent other && Objects.equals(text, other.text) && Objects.equals(key, other.key)
				&& Arrays.equals(args, other.args) && siblings.equals(other.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, Arrays.hashCode(args), siblings);
	}
}

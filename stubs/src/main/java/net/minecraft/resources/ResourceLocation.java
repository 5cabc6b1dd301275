// Stand-in for Minecraft: a namespaced id "namespace:path".
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	public static final char NAMESPACE_SEPARATOR = ':';
	public static final String DEFAULT_NAMESPACE = "minecraft";
	private final String namespace;
	private final String path;

	public ResourceLocation(String id) {
		this(decompose(id)[0], decompose(id)[1]);
	}

	public ResourceLocation(String namespace, String path) {
		String ns = namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace;
		// A bad namespace or path throws IllegalArgumentException in this stub, while Minecraft
		// throws its own ResourceLocationException; tryParse catches the matching type in each.
		if (!isValidNamespace(ns))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + ns + ":" + path);
		if (!isValidPath(path))
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + ns + ":" + path);
		this.namespace = ns;
		this.path = path;
	}

	private static String[] decompose(String id) {
		int i = id.indexOf(NAMESPACE_SEPARATOR);
		if (i >= 0)
			return new String[]{i == 0 ? DEFAULT_NAMESPACE : id.substring(0, i), id.substring(i + 1)};
		return new String[]{DEFAULT_NAMESPACE, id};
	}

	public static ResourceLocation tryParse(String id) {
		try {
			return new ResourceLocation(id);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static boolean isValidNamespace(String namespace) {
		for (int i = 0; i < namespace.length(); i++) {
			char c = namespace.charAt(i);
			if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				return false;
		}
		return true;
	}

	public static boolean isValidPath(String path) {
		for (int i = 0; i < path.length(); i++) {
			char c = path.charAt(i);
			if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				return false;
		}
		return true;
	}

	public String getNamespace() {
		return namespace;
	}

	// getPath()
	public String m_135815_() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + NAMESPACE_SEPARATOR + path;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		int c = path.compareTo(other.path);
		return c != 0 ? c : namespace.compareTo(other.namespace);
	}
}

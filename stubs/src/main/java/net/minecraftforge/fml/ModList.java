// Stand-in for Forge: the list of loaded mod ids (settable, so a run can pretend a mod is absent or present).
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ModList {
	/**
	 * The list starts from this fixed set, where Forge lists the mods it found.
	 */
	private static final List<String> DEFAULT_MODS = List.of("pcraftrevorn", "minecraft", "forge", "geckolib", "curios", "jei");
	private static final ModList INSTANCE = new ModList();
	private final Set<String> loaded = new LinkedHashSet<>(DEFAULT_MODS);

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		synchronized (loaded) {
			return loaded.contains(modId);
		}
	}

	/**
	 * Marks a mod id as loaded or not.
	 */
	public void setLoaded(String modId, boolean isLoaded) {
		synchronized (loaded) {
			if (isLoaded)
				loaded.add(modId);
			else
				loaded.remove(modId);
		}
	}
}

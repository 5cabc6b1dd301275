// Stand-in for Forge: one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return INSTANCE.get(type.getType(), false);
	}

	@SuppressWarnings("unchecked")
	<T> Capability<T> get(String realName, boolean registering) {
		synchronized (providers) {
			Capability<T> capability = (Capability<T>) providers.computeIfAbsent(realName.intern(), Capability::new);
			if (registering)
				capability.markRegistered();
			return capability;
		}
	}
}

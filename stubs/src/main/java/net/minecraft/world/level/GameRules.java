// Stand-in for Minecraft: the game rules of a world, each with a real value that can be read and set.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

/**
 * Only three of Minecraft's rules are declared, with no integer rules or rule categories.
 */
public class GameRules {
	private static final Map<Key<?>, Supplier<? extends Value<?>>> DEFAULTS = new LinkedHashMap<>();
	// RULE_KEEPINVENTORY
	public static final Key<BooleanValue> f_46133_ = register("keepInventory", () -> new BooleanValue(false));
	public static final Key<BooleanValue> RULE_DAYLIGHT = register("doDaylightCycle", () -> new BooleanValue(true));
	public static final Key<BooleanValue> RULE_DOMOBSPAWNING = register("doMobSpawning", () -> new BooleanValue(true));

	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		for (Map.Entry<Key<?>, Supplier<? extends Value<?>>> entry : DEFAULTS.entrySet())
			this.rules.put(entry.getKey(), entry.getValue().get());
	}

	private static <T extends Value<T>> Key<T> register(String id, Supplier<T> defaultValue) {
		Key<T> key = new Key<>(id);
		DEFAULTS.put(key, defaultValue);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) this.rules.get(key);
	}

	// getBoolean(key)
	public boolean m_46207_(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public static final class Key<T extends Value<T>> {
		private final String id;

		Key(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return this.id;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		public boolean get() {
			return this.value;
		}

		public void set(boolean value, MinecraftServer server) {
			// The server argument is ignored; unlike Minecraft, no change callback runs.
			this.value = value;
		}
	}
}

// Stand-in for Forge: a config spec; its values have defaults, are readable and settable, and the spec remembers them by path.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	private final Map<String, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
		this.values = Collections.unmodifiableMap(values);
	}

	/**
	 * Puts every value back to its default, as a freshly generated config file would have it.
	 */
	public void resetToDefaults() {
		for (ConfigValue<?> value : values.values())
			value.reset();
	}

	public static class Builder {
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private final List<String> currentPath = new ArrayList<>();

		public Builder() {
		}

		/** Comments only go into the config file, which the host does not write. */
		public Builder comment(String comment) {
			return this;
		}

		public Builder push(String path) {
			return push(split(path));
		}

		public Builder push(List<String> path) {
			currentPath.addAll(path);
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			for (int i = 0; i < count; i++)
				currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return define(split(path), defaultValue);
		}

		public <T> ConfigValue<T> define(List<String> path, T defaultValue) {
			// As in Forge, a plain define checks only that a new value has the default's type.
			return add(new ConfigValue<>(fullPath(path), () -> defaultValue, value -> value != null && defaultValue.getClass().isAssignableFrom(value.getClass())));
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(new BooleanValue(fullPath(split(path)), defaultValue));
		}

		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return defineList(split(path), defaultValue, elementValidator);
		}

		public <T> ConfigValue<List<? extends T>> defineList(List<String> path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			List<? extends T> copy = List.copyOf(defaultValue);
			return add(new ConfigValue<List<? extends T>>(fullPath(path), () -> copy, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator)));
		}

		private <V extends ConfigValue<?>> V add(V value) {
			String key = String.join(".", value.getPath());
			if (values.containsKey(key))
				throw new IllegalArgumentException("Config value " + key + " is defined twice");
			values.put(key, value);
			return value;
		}

		private List<String> fullPath(List<String> path) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(path);
			return full;
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty())
				throw new IllegalStateException("Config is still pushed into " + currentPath + "; a pop() is missing");
			return new ForgeConfigSpec(new LinkedHashMap<>(values));
		}

		private static List<String> split(String path) {
			return Arrays.asList(path.split("\\."));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final Supplier<T> defaultSupplier;
		private final Predicate<Object> validator;
		private T value;
		private boolean set = false;

		ConfigValue(List<String> path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
			this.path = List.copyOf(path);
			this.defaultSupplier = defaultSupplier;
			this.validator = validator;
		}

		public List<String> getPath() {
			return path;
		}

		@Override
		public T get() {
			synchronized (this) {
				// Falls back to the default when nothing was set, whereas Forge's get throws until
				// a config file has been loaded.
				return set ? value : getDefault();
			}
		}

		public T getDefault() {
			return defaultSupplier.get();
		}

		public void set(T value) {
			// Rejects values the validator refuses, which Forge's set does not check; Forge
			// validates only when a loaded file is corrected.
			if (validator != null && !validator.test(value))
				throw new IllegalArgumentException("Invalid value " + value + " for config " + String.join(".", path));
			synchronized (this) {
				this.value = correct(value);
				this.set = true;
			}
		}

		T correct(T value) {
			return value;
		}

		/**
		 * Back to the default value.
		 */
		public void reset() {
			synchronized (this) {
				this.value = null;
				this.set = false;
			}
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue) {
			super(path, () -> defaultValue, value -> value instanceof Boolean);
		}
	}
}

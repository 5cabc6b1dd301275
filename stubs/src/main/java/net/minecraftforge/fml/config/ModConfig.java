// Stand-in for Forge: a registered config (its spec).
package net.minecraftforge.fml.config;

public class ModConfig {
	private final IConfigSpec<?> spec;

	public ModConfig(IConfigSpec<?> spec) {
		this.spec = spec;
	}

	public IConfigSpec<?> getSpec() {
		return spec;
	}

	public enum Type {
		/**
		 * Forge also has CLIENT and SERVER.
		 */
		COMMON
	}
}

// Stand-in for Forge: what ModLoadingContext.registerConfig accepts.
package net.minecraftforge.fml.config;

/**
 * Empty here; Forge's IConfigSpec declares methods for loading and correcting a config.
 */
public interface IConfigSpec<T extends IConfigSpec<T>> {
}

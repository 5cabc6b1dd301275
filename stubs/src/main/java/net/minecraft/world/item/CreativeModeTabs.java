// Stand-in for Minecraft: the keys of the vanilla creative tabs the mod adds to.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	// SPAWN_EGGS
	public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");
	// NATURAL_BLOCKS
	public static final ResourceKey<CreativeModeTab> f_256776_ = key("natural_blocks");
	// FUNCTIONAL_BLOCKS
	public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks");
	// COMBAT
	public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
	// FOOD_AND_DRINKS
	public static final ResourceKey<CreativeModeTab> f_256839_ = key("food_and_drinks");
	// INGREDIENTS
	public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");

	private static ResourceKey<CreativeModeTab> key(String name) {
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
	}
}

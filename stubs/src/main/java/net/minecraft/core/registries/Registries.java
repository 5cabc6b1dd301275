// Stand-in for Minecraft: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class Registries {
	public static final ResourceKey<Registry<Block>> BLOCK = create("block");
	// ENTITY_TYPE
	public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = create("entity_type");
	// BIOME
	public static final ResourceKey<Registry<Biome>> f_256952_ = create("worldgen/biome");
	// DAMAGE_TYPE
	public static final ResourceKey<Registry<DamageType>> f_268580_ = create("damage_type");
	// CREATIVE_MODE_TAB
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = create("creative_mode_tab");
	public static final ResourceKey<Registry<Level>> DIMENSION = create("dimension");

	private static <T> ResourceKey<Registry<T>> create(String name) {
		return ResourceKey.createRegistryKey(new ResourceLocation(name));
	}
}

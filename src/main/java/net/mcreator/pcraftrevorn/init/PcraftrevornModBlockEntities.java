/*
 * Holds the mod's deferred register of block entity types and the single type for the glowberry
 * fermentation barrel.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.block.entity.GlowberryFermentationBarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PcraftrevornModBlockEntities {
	/**
	 * Entries are created only after this register is attached to the mod event bus; until then
	 * the RegistryObject fields hold no value.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, PcraftrevornMod.MODID);
	/**
	 * The type is bound to the barrel block, so that block must already be registered. Passing
	 * null to build means no data fixer type.
	 */
	public static final RegistryObject<BlockEntityType<?>> GLOWBERRY_FERMENTATION_BARREL = REGISTRY.register("glowberry_fermentation_barrel",
			() -> BlockEntityType.Builder.of(GlowberryFermentationBarrelBlockEntity::new, PcraftrevornModBlocks.GLOWBERRY_FERMENTATION_BARREL.get()).build(null));
}

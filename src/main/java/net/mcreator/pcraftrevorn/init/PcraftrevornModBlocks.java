/*
 * Declares the mod's four blocks through a deferred register keyed by the mod id. Each supplier
 * constructs its block only when Forge runs block registration, and other code reaches the blocks
 * through the RegistryObject handles.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.block.GlowberryFermentationBarrelBlock;
import net.mcreator.pcraftrevorn.block.PiglinThrone1Block;
import net.mcreator.pcraftrevorn.block.PiglinThrone2Block;
import net.mcreator.pcraftrevorn.block.SoulJackOLanternBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PcraftrevornModBlocks {
	/**
	 * The handles fill only after REGISTRY has been registered on the mod event bus and block
	 * registration has run; calling get() on any of them before then throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, PcraftrevornMod.MODID);
	public static final RegistryObject<Block> PIGLIN_THRONE_1 = REGISTRY.register("piglin_throne_1", () -> new PiglinThrone1Block());
	public static final RegistryObject<Block> PIGLIN_THRONE_2 = REGISTRY.register("piglin_throne_2", () -> new PiglinThrone2Block());
	public static final RegistryObject<Block> GLOWBERRY_FERMENTATION_BARREL = REGISTRY.register("glowberry_fermentation_barrel", () -> new GlowberryFermentationBarrelBlock());
	public static final RegistryObject<Block> SOUL_JACK_O_LANTERN = REGISTRY.register("soul_jack_o_lantern", () -> new SoulJackOLanternBlock());
}

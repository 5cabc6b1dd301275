// Stand-in for Minecraft: a block type, its default state and its item.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private static final Map<ResourceLocation, Block> VANILLA = new LinkedHashMap<>();
	private BlockState defaultBlockState;
	private Item item;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		// The block has one state with no properties; Minecraft builds a StateDefinition covering
		// every property combination.
		this.defaultBlockState = new BlockState(this);
	}

	/** Registers a vanilla block of the stand-in under minecraft:<name>, also in ForgeRegistries.BLOCKS. */
	static <T extends Block> T vanilla(String name, T block) {
		ResourceLocation key = new ResourceLocation("minecraft", name);
		VANILLA.put(key, block);
		ForgeRegistries.BLOCKS.register(key, block);
		return block;
	}

	public static Map<ResourceLocation, Block> vanillaBlocks() {
		Blocks.init();
		return VANILLA;
	}

	/** The registry name (vanilla or Forge registry), or null while unregistered. */
	@Nullable
	public ResourceLocation getKey() {
		return ForgeRegistries.BLOCKS.getKey(this);
	}

	public final BlockState defaultBlockState() {
		return this.defaultBlockState;
	}

	// asItem(): the block's item, or air when it has none
	@Override
	public Item m_5456_() {
		// Minecraft looks the item up in Item.BY_BLOCK; here the result stays air until something
		// calls setItem, after Items.init loads the items.
		if (this.item == null)
			Items.init();
		return this.item == null ? Items.AIR : this.item;
	}

	/** Called by BlockItem: this block's item. */
	public void setItem(BlockItem item) {
		this.item = item;
	}

	public boolean hasItem() {
		return this.item != null;
	}

	@Nullable
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return this.defaultBlockState();
	}

	public String getDescriptionId() {
		ResourceLocation key = getKey();
		return key == null ? "block.unregistered" : "block." + key.getNamespace() + "." + key.m_135815_().replace('/', '.');
	}
}

// Stand-in for Minecraft: the vanilla items the mod names, registered as minecraft:<name>; every vanilla block of the stand-in gets its block item.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Foods carry only nutrition and saturation, so the golden apple lacks Minecraft's regeneration
 * and absorption and rotten flesh its chance of hunger. Cake, carrot, sweet berries, pumpkin seeds
 * and redstone are plain items here, where Minecraft gives them block-placing items, and the honey
 * bottle is not a HoneyBottleItem. The static block gives a plain block item to every vanilla
 * block of the stub that still lacks one.
 */
public class Items {
	public static final Item AIR = Item.vanilla("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	// COAL
	public static final Item f_42413_ = Item.vanilla("coal", new Item(new Item.Properties()));
	// DIAMOND
	public static final Item f_42415_ = Item.vanilla("diamond", new Item(new Item.Properties()));
	// GOLD_INGOT
	public static final Item f_42417_ = Item.vanilla("gold_ingot", new Item(new Item.Properties()));
	// GOLDEN_APPLE
	public static final Item f_42436_ = Item.vanilla("golden_apple", new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2f).alwaysEat().m_38767_())));
	// REDSTONE
	public static final Item f_42451_ = Item.vanilla("redstone", new Item(new Item.Properties()));
	// BONE_MEAL
	public static final Item f_42499_ = Item.vanilla("bone_meal", new BoneMealItem(new Item.Properties()));
	// BONE
	public static final Item f_42500_ = Item.vanilla("bone", new Item(new Item.Properties()));
	// CAKE
	public static final Item f_42502_ = Item.vanilla("cake", new Item(new Item.Properties().m_41487_(1)));
	// GLOWSTONE_DUST
	public static final Item f_42525_ = Item.vanilla("glowstone_dust", new Item(new Item.Properties()));
	// MAGMA_CREAM
	public static final Item f_42542_ = Item.vanilla("magma_cream", new Item(new Item.Properties()));
	// SHEARS
	public static final Item f_42574_ = Item.vanilla("shears", new Item(new Item.Properties().durability(238)));
	// PUMPKIN_SEEDS
	public static final Item f_42577_ = Item.vanilla("pumpkin_seeds", new Item(new Item.Properties()));
	// ROTTEN_FLESH
	public static final Item f_42583_ = Item.vanilla("rotten_flesh", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.1f).m_38767_())));
	// GOLD_NUGGET
	public static final Item f_42587_ = Item.vanilla("gold_nugget", new Item(new Item.Properties()));
	// POTION
	public static final Item f_42589_ = Item.vanilla("potion", new PotionItem(new Item.Properties().m_41487_(1)));
	// GLASS_BOTTLE
	public static final Item f_42590_ = Item.vanilla("glass_bottle", new Item(new Item.Properties()));
	// CARROT
	public static final Item f_42619_ = Item.vanilla("carrot", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.6f).m_38767_())));
	// GOLDEN_CARROT
	public static final Item f_42677_ = Item.vanilla("golden_carrot", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(1.2f).m_38767_())));
	// QUARTZ
	public static final Item f_42692_ = Item.vanilla("quartz", new Item(new Item.Properties()));
	// IRON_NUGGET
	public static final Item f_42749_ = Item.vanilla("iron_nugget", new Item(new Item.Properties()));
	// SWEET_BERRIES
	public static final Item f_42780_ = Item.vanilla("sweet_berries", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_())));
	// HONEY_BOTTLE
	public static final Item f_42787_ = Item.vanilla("honey_bottle", new Item(new Item.Properties().craftRemainder(f_42590_).m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.1f).m_38767_())));
	public static final Item IRON_PICKAXE = Item.vanilla("iron_pickaxe", new PickaxeItem(new Item.Properties().durability(250)));

	static {
		for (Map.Entry<ResourceLocation, Block> entry : Block.vanillaBlocks().entrySet()) {
			if (!entry.getValue().hasItem())
				Item.vanilla(entry.getKey().m_135815_(), new BlockItem(entry.getValue(), new Item.Properties()));
		}
	}

	/** Loads the constants (and so registers them and the vanilla block items). */
	public static void init() {
	}
}

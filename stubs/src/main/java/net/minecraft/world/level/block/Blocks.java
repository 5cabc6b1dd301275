// Stand-in for Minecraft: the vanilla blocks the mod names, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Every block here except the bell is a plain Block. Minecraft uses AirBlock, a falling SandBlock,
 * FarmBlock, DropExperienceBlock, RedStoneOreBlock, RotatedPillarBlock, FlowerBlock, MushroomBlock
 * and SkullBlock. So falling, moisture, experience drops, glowing, axes, flower effects, mushroom
 * spreading and skull rotation are absent, and air lacks the air() flag.
 */
public class Blocks {
	// AIR
	public static final Block f_50016_ = Block.vanilla("air", new Block(Properties.of().replaceable().noCollission().noLootTable()));
	// RED_SAND
	public static final Block f_49993_ = Block.vanilla("red_sand", new Block(Properties.of().strength(0.5f).sound(SoundType.SAND)));
	// FARMLAND
	public static final Block f_50093_ = Block.vanilla("farmland", new Block(Properties.of().randomTicks().strength(0.6f).sound(SoundType.GRAVEL)));
	// GOLD_ORE
	public static final Block f_49995_ = Block.vanilla("gold_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
	// DEEPSLATE_GOLD_ORE
	public static final Block f_152467_ = Block.vanilla("deepslate_gold_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// IRON_ORE
	public static final Block f_49996_ = Block.vanilla("iron_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
	// DEEPSLATE_IRON_ORE
	public static final Block f_152468_ = Block.vanilla("deepslate_iron_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// COAL_ORE
	public static final Block f_49997_ = Block.vanilla("coal_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
	// DEEPSLATE_COAL_ORE
	public static final Block f_152469_ = Block.vanilla("deepslate_coal_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// NETHER_GOLD_ORE
	public static final Block f_49998_ = Block.vanilla("nether_gold_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f).sound(SoundType.NETHER_GOLD_ORE)));
	// LAPIS_ORE
	public static final Block f_50059_ = Block.vanilla("lapis_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
	// DEEPSLATE_LAPIS_ORE
	public static final Block f_152472_ = Block.vanilla("deepslate_lapis_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// DIAMOND_ORE
	public static final Block f_50089_ = Block.vanilla("diamond_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
	// DEEPSLATE_DIAMOND_ORE
	public static final Block f_152474_ = Block.vanilla("deepslate_diamond_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// REDSTONE_ORE
	public static final Block f_50173_ = Block.vanilla("redstone_ore", new Block(Properties.of().requiresCorrectToolForDrops().randomTicks().strength(3.0f, 3.0f)));
	// DEEPSLATE_REDSTONE_ORE
	public static final Block f_152473_ = Block.vanilla("deepslate_redstone_ore", new Block(Properties.of().requiresCorrectToolForDrops().randomTicks().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// EMERALD_ORE
	public static final Block f_50264_ = Block.vanilla("emerald_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
	// DEEPSLATE_EMERALD_ORE
	public static final Block f_152479_ = Block.vanilla("deepslate_emerald_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// COPPER_ORE
	public static final Block f_152505_ = Block.vanilla("copper_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f)));
	// DEEPSLATE_COPPER_ORE
	public static final Block f_152506_ = Block.vanilla("deepslate_copper_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(4.5f, 3.0f).sound(SoundType.DEEPSLATE)));
	// BASALT
	public static final Block f_50137_ = Block.vanilla("basalt", new Block(Properties.of().requiresCorrectToolForDrops().strength(1.25f, 4.2f).sound(SoundType.BASALT)));
	// NETHER_QUARTZ_ORE
	public static final Block f_50331_ = Block.vanilla("nether_quartz_ore", new Block(Properties.of().requiresCorrectToolForDrops().strength(3.0f, 3.0f).sound(SoundType.NETHER_ORE)));
	// GILDED_BLACKSTONE
	public static final Block f_50706_ = Block.vanilla("gilded_blackstone", new Block(Properties.of().requiresCorrectToolForDrops().strength(1.5f, 6.0f).sound(SoundType.GILDED_BLACKSTONE)));
	// ANCIENT_DEBRIS
	public static final Block f_50722_ = Block.vanilla("ancient_debris", new Block(Properties.of().requiresCorrectToolForDrops().strength(30.0f, 1200.0f).sound(SoundType.ANCIENT_DEBRIS)));
	public static final Block BELL = Block.vanilla("bell", new BellBlock(Properties.of().strength(5.0f)));
	// DANDELION
	public static final Block f_50111_ = Block.vanilla("dandelion", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// POPPY
	public static final Block f_50112_ = Block.vanilla("poppy", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// BLUE_ORCHID
	public static final Block f_50113_ = Block.vanilla("blue_orchid", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// ALLIUM
	public static final Block f_50114_ = Block.vanilla("allium", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// AZURE_BLUET
	public static final Block f_50115_ = Block.vanilla("azure_bluet", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// OXEYE_DAISY
	public static final Block f_50120_ = Block.vanilla("oxeye_daisy", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// CORNFLOWER
	public static final Block f_50121_ = Block.vanilla("cornflower", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// WITHER_ROSE
	public static final Block f_50070_ = Block.vanilla("wither_rose", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// LILY_OF_THE_VALLEY
	public static final Block f_50071_ = Block.vanilla("lily_of_the_valley", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// BROWN_MUSHROOM
	public static final Block f_50072_ = Block.vanilla("brown_mushroom", new Block(Properties.of().noCollission().randomTicks().instabreak().sound(SoundType.GRASS)));
	// RED_MUSHROOM
	public static final Block f_50073_ = Block.vanilla("red_mushroom", new Block(Properties.of().noCollission().randomTicks().instabreak().sound(SoundType.GRASS)));
	// TORCHFLOWER
	public static final Block f_271329_ = Block.vanilla("torchflower", new Block(Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
	// DEAD_BUSH
	public static final Block f_50036_ = Block.vanilla("dead_bush", new Block(Properties.of().replaceable().noCollission().instabreak().sound(SoundType.GRASS)));
	// SKELETON_SKULL
	public static final Block f_50310_ = Block.vanilla("skeleton_skull", new Block(Properties.of().strength(1.0f)));

	/** Loads the constants (and so registers them). */
	public static void init() {
	}
}

/*
 * Declares the mod's items as lazily created entries in one Forge DeferredRegister and, on the
 * client, attaches a model property to the gilded basaltmite scale. Each static field calls
 * REGISTRY.register with a name and a supplier, so no item object is built until Forge fires the
 * item registry event; until then the RegistryObject holds only the name. Spawn eggs, block items
 * made through the block helper, and mod-specific Item subclasses share this one list. clientLoad
 * runs only on the client, after registration, and reads GILDED_BASALTMITE_SCALE from it.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.item.AttunedBindingRingItem;
import net.mcreator.pcraftrevorn.item.BasaltmitePlatedSolesItem;
import net.mcreator.pcraftrevorn.item.BasaltmiteScaleItem;
import net.mcreator.pcraftrevorn.item.BejeweledUpgradeKitItem;
import net.mcreator.pcraftrevorn.item.CarbonatedWaterBottleItem;
import net.mcreator.pcraftrevorn.item.CupidsArrowItem;
import net.mcreator.pcraftrevorn.item.DebuggingItemItem;
import net.mcreator.pcraftrevorn.item.FermentedGlowberryJuiceBottleItem;
import net.mcreator.pcraftrevorn.item.GildedBasaltmiteScaleItem;
import net.mcreator.pcraftrevorn.item.GildedShieldItem;
import net.mcreator.pcraftrevorn.item.GlowberryJuiceBottleItem;
import net.mcreator.pcraftrevorn.item.GoldenBoneMealItem;
import net.mcreator.pcraftrevorn.item.GoldenPiglinArmorKitItem;
import net.mcreator.pcraftrevorn.item.HyperdensePorkchopItem;
import net.mcreator.pcraftrevorn.item.MetabolismBoosterItem;
import net.mcreator.pcraftrevorn.item.NetheritePiglinArmorKitItem;
import net.mcreator.pcraftrevorn.item.NeutralizingWaterItem;
import net.mcreator.pcraftrevorn.item.PeculiarMirrorItem;
import net.mcreator.pcraftrevorn.item.PiglinMightTalismanItem;
import net.mcreator.pcraftrevorn.item.PiglinRoyalTalismanItem;
import net.mcreator.pcraftrevorn.item.PotentGlowberryBottleItem;
import net.mcreator.pcraftrevorn.item.PredGuidebookItemItem;
import net.mcreator.pcraftrevorn.item.RabbitStaffBloodlustItem;
import net.mcreator.pcraftrevorn.item.RabbitStaffGoldItem;
import net.mcreator.pcraftrevorn.item.RabbitStaffItem;
import net.mcreator.pcraftrevorn.item.SilverfishPlateItem;
import net.mcreator.pcraftrevorn.item.SilverfishPlatingItem;
import net.mcreator.pcraftrevorn.item.SugarGlassBottleItem;
import net.mcreator.pcraftrevorn.item.SugarNeutralizingWaterItem;
import net.mcreator.pcraftrevorn.item.VibrantElixirItem;
import net.mcreator.pcraftrevorn.procedures.GildedBasaltmiteScalePropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PcraftrevornModItems {
	// Must stay the first field. Static fields initialise top to bottom, and every later field,
	// including those that go through block(), calls REGISTRY.register while the class is being
	// initialised. Moving this below any of them would hit a null REGISTRY. Its namespace is
	// PcraftrevornMod.MODID, so each name below becomes an id of the form MODID:name.
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, PcraftrevornMod.MODID);
	// Spawn eggs receive the entity type's RegistryObject from PcraftrevornModEntities rather than
	// the type itself, so the entity type need not exist yet when this supplier runs. The two int
	// arguments are the egg's base and spot colours as packed ints. Each egg below repeats this
	// pattern with its own entity and colours.
	public static final RegistryObject<Item> ZOMBIE_SPAWN_EGG = REGISTRY.register("zombie_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.ZOMBIE, -11363863, -13677023, new Item.Properties()));
	public static final RegistryObject<Item> PIGLIN_ROYAL_SPAWN_EGG = REGISTRY.register("piglin_royal_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.PIGLIN_ROYAL, -2978963, -3098555, new Item.Properties()));
	// Block items go through block(), which takes the name from the block's own id instead of a
	// literal string, so no separate name is written here.
	public static final RegistryObject<Item> PIGLIN_THRONE_1 = block(PcraftrevornModBlocks.PIGLIN_THRONE_1);
	public static final RegistryObject<Item> PIGLIN_THRONE_2 = block(PcraftrevornModBlocks.PIGLIN_THRONE_2);
	public static final RegistryObject<Item> VINEMAIDEN_SPAWN_EGG = REGISTRY.register("vinemaiden_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.VINEMAIDEN, -8403377, -3846321, new Item.Properties()));
	// Items with their own class are built with a no-argument constructor, so any properties they
	// have are set inside that class, not here.
	public static final RegistryObject<Item> GLOWBERRY_JUICE_BOTTLE = REGISTRY.register("glowberry_juice_bottle", () -> new GlowberryJuiceBottleItem());
	public static final RegistryObject<Item> FERMENTED_GLOWBERRY_JUICE_BOTTLE = REGISTRY.register("fermented_glowberry_juice_bottle", () -> new FermentedGlowberryJuiceBottleItem());
	public static final RegistryObject<Item> GLOWBERRY_FERMENTATION_BARREL = block(PcraftrevornModBlocks.GLOWBERRY_FERMENTATION_BARREL);
	public static final RegistryObject<Item> CARBONATED_WATER_BOTTLE = REGISTRY.register("carbonated_water_bottle", () -> new CarbonatedWaterBottleItem());
	public static final RegistryObject<Item> NEUTRALIZING_WATER = REGISTRY.register("neutralizing_water", () -> new NeutralizingWaterItem());
	public static final RegistryObject<Item> PIGLIN_MIGHT_TALISMAN = REGISTRY.register("piglin_might_talisman", () -> new PiglinMightTalismanItem());
	public static final RegistryObject<Item> PIGLIN_ROYAL_TALISMAN = REGISTRY.register("piglin_royal_talisman", () -> new PiglinRoyalTalismanItem());
	public static final RegistryObject<Item> BEJEWELED_UPGRADE_KIT = REGISTRY.register("bejeweled_upgrade_kit", () -> new BejeweledUpgradeKitItem());
	public static final RegistryObject<Item> PIGLIN_ROYAL_KNIGHT_SPAWN_EGG = REGISTRY.register("piglin_royal_knight_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT, -6133183, -3298757, new Item.Properties()));
	public static final RegistryObject<Item> GOLDEN_PIGLIN_ARMOR_KIT = REGISTRY.register("golden_piglin_armor_kit", () -> new GoldenPiglinArmorKitItem());
	public static final RegistryObject<Item> NETHERITE_PIGLIN_ARMOR_KIT = REGISTRY.register("netherite_piglin_armor_kit", () -> new NetheritePiglinArmorKitItem());
	public static final RegistryObject<Item> HYPERDENSE_PORKCHOP = REGISTRY.register("hyperdense_porkchop", () -> new HyperdensePorkchopItem());
	public static final RegistryObject<Item> ATTUNED_BINDING_RING = REGISTRY.register("attuned_binding_ring", () -> new AttunedBindingRingItem());
	public static final RegistryObject<Item> GOLDEN_BONE_MEAL = REGISTRY.register("golden_bone_meal", () -> new GoldenBoneMealItem());
	public static final RegistryObject<Item> SILVERFISH_SPAWN_EGG = REGISTRY.register("silverfish_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.SILVERFISH, -10066330, -13421773, new Item.Properties()));
	// The four armour pieces are separate nested subclasses of SilverfishPlatingItem, and each is
	// registered under its own name.
	public static final RegistryObject<Item> SILVERFISH_PLATING_HELMET = REGISTRY.register("silverfish_plating_helmet", () -> new SilverfishPlatingItem.Helmet());
	public static final RegistryObject<Item> SILVERFISH_PLATING_CHESTPLATE = REGISTRY.register("silverfish_plating_chestplate", () -> new SilverfishPlatingItem.Chestplate());
	public static final RegistryObject<Item> SILVERFISH_PLATING_LEGGINGS = REGISTRY.register("silverfish_plating_leggings", () -> new SilverfishPlatingItem.Leggings());
	public static final RegistryObject<Item> SILVERFISH_PLATING_BOOTS = REGISTRY.register("silverfish_plating_boots", () -> new SilverfishPlatingItem.Boots());
	public static final RegistryObject<Item> SILVERFISH_PLATE = REGISTRY.register("silverfish_plate", () -> new SilverfishPlateItem());
	public static final RegistryObject<Item> PRED_GUIDEBOOK_ITEM = REGISTRY.register("pred_guidebook_item", () -> new PredGuidebookItemItem());
	public static final RegistryObject<Item> BASALTMITE_SPAWN_EGG = REGISTRY.register("basaltmite_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.BASALTMITE, -14343893, -13425901, new Item.Properties()));
	public static final RegistryObject<Item> BASALTMITE_SCALE = REGISTRY.register("basaltmite_scale", () -> new BasaltmiteScaleItem());
	public static final RegistryObject<Item> BASALTMITE_PLATED_SOLES = REGISTRY.register("basaltmite_plated_soles", () -> new BasaltmitePlatedSolesItem());
	public static final RegistryObject<Item> RABBIT_STAFF = REGISTRY.register("rabbit_staff", () -> new RabbitStaffItem());
	public static final RegistryObject<Item> RABBIT_WIZARD_SPAWN_EGG = REGISTRY.register("rabbit_wizard_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.RABBIT_WIZARD, -10066177, -52, new Item.Properties()));
	public static final RegistryObject<Item> GILDED_BASALTMITE_SPAWN_EGG = REGISTRY.register("gilded_basaltmite_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.GILDED_BASALTMITE, -14343893, -13312, new Item.Properties()));
	public static final RegistryObject<Item> GILDED_BASALTMITE_SCALE = REGISTRY.register("gilded_basaltmite_scale", () -> new GildedBasaltmiteScaleItem());
	public static final RegistryObject<Item> GILDED_SHIELD = REGISTRY.register("gilded_shield", () -> new GildedShieldItem());
	public static final RegistryObject<Item> SUGAR_GLASS_BOTTLE = REGISTRY.register("sugar_glass_bottle", () -> new SugarGlassBottleItem());
	public static final RegistryObject<Item> SUGAR_NEUTRALIZING_WATER = REGISTRY.register("sugar_neutralizing_water", () -> new SugarNeutralizingWaterItem());
	public static final RegistryObject<Item> SCARECROW_SPAWN_EGG = REGISTRY.register("scarecrow_spawn_egg",
			() -> new ForgeSpawnEggItem(PcraftrevornModEntities.SCARECROW, -3407872, -13312, new Item.Properties()));
	public static final RegistryObject<Item> RABBIT_STAFF_GOLD = REGISTRY.register("rabbit_staff_gold", () -> new RabbitStaffGoldItem());
	public static final RegistryObject<Item> SOUL_JACK_O_LANTERN = block(PcraftrevornModBlocks.SOUL_JACK_O_LANTERN);
	public static final RegistryObject<Item> DEBUGGING_ITEM = REGISTRY.register("debugging_item", () -> new DebuggingItemItem());
	public static final RegistryObject<Item> RABBIT_STAFF_BLOODLUST = REGISTRY.register("rabbit_staff_bloodlust", () -> new RabbitStaffBloodlustItem());
	public static final RegistryObject<Item> CUPIDS_ARROW = REGISTRY.register("cupids_arrow", () -> new CupidsArrowItem());
	public static final RegistryObject<Item> PECULIAR_MIRROR = REGISTRY.register("peculiar_mirror", () -> new PeculiarMirrorItem());
	public static final RegistryObject<Item> VIBRANT_ELIXIR = REGISTRY.register("vibrant_elixir", () -> new VibrantElixirItem());
	public static final RegistryObject<Item> METABOLISM_BOOSTER = REGISTRY.register("metabolism_booster", () -> new MetabolismBoosterItem());
	public static final RegistryObject<Item> POTENT_GLOWBERRY_BOTTLE = REGISTRY.register("potent_glowberry_bottle", () -> new PotentGlowberryBottleItem());

	// Wraps a registered block in a plain BlockItem with default properties. The name comes from
	// m_135815_ on the block's id, which is available before the block object exists, while
	// block.get() is deferred into the supplier. Calling get() outside the lambda would fail when
	// the class loads, because blocks are not registered yet at that point. Forge registers blocks
	// before items, so the block can be resolved when the supplier runs.
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	// Fires once during client setup on the mod bus, because the class subscribes with bus MOD and
	// Dist.CLIENT. On a dedicated server it is never subscribed, so ItemProperties, a client
	// class, is not touched there.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the body to the main thread, after the parallel setup handlers.
		// ItemProperties.register writes to a shared map that is not safe to change from the
		// worker threads that setup events run on.
		event.enqueueWork(() -> {
			// Registers a property named pcraftrevorn:gilded_basaltmite_scale_variant, whose value
			// the item model's overrides can test when choosing a texture. The value comes from
			// GildedBasaltmiteScalePropertyValueProviderProcedure.execute on the rendered stack,
			// cast to float. The world, entity and id arguments are ignored, so the result depends
			// only on the stack.
			ItemProperties.register(GILDED_BASALTMITE_SCALE.get(), new ResourceLocation("pcraftrevorn:gilded_basaltmite_scale_variant"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) GildedBasaltmiteScalePropertyValueProviderProcedure.execute(itemStackToRender));
		});
	}
}

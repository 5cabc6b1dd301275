/*
 * Puts the mod's items and blocks into creative inventory tabs: one tab of its own, filled from a
 * fixed list, and selected vanilla tabs, filled by an event handler. The mod's own tab is
 * registered through a deferred register, and its contents are gathered whenever the tab is built.
 * The handler runs for every tab being built and adds entries only when the tab key matches one of
 * six vanilla keys. The two lists overlap but differ, so where an item is visible depends on both
 * places.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * No dist is given, so the handler subscribes on both client and server through the mod bus, where
 * BuildCreativeModeTabContentsEvent is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PcraftrevornModTabs {
	/**
	 * Holds the one tab; like other deferred registers, its entry exists only after the creative
	 * tab registry event fires.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, PcraftrevornMod.MODID);
	/**
	 * Builds the tab from a translated title key, an icon supplier returning a zombie spawn egg
	 * stack, and the display callback below.
	 */
	public static final RegistryObject<CreativeModeTab> P_CRAFT = REGISTRY.register("p_craft",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.pcraftrevorn.p_craft")).m_257737_(() -> new ItemStack(PcraftrevornModItems.ZOMBIE_SPAWN_EGG.get()))
					.m_257501_((parameters, tabData) -> {
						tabData.m_246326_(PcraftrevornModItems.PRED_GUIDEBOOK_ITEM.get());
						tabData.m_246326_(PcraftrevornModItems.GOLDEN_BONE_MEAL.get());
						tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATE.get());
						tabData.m_246326_(PcraftrevornModItems.BASALTMITE_SCALE.get());
						tabData.m_246326_(PcraftrevornModItems.GILDED_BASALTMITE_SCALE.get());
						// Blocks go in through their item form, since tab entries are item stacks.
						tabData.m_246326_(PcraftrevornModBlocks.GLOWBERRY_FERMENTATION_BARREL.get().m_5456_());
						tabData.m_246326_(PcraftrevornModBlocks.SOUL_JACK_O_LANTERN.get().m_5456_());
						tabData.m_246326_(PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get());
						tabData.m_246326_(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get());
						tabData.m_246326_(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get());
						tabData.m_246326_(PcraftrevornModItems.NEUTRALIZING_WATER.get());
						tabData.m_246326_(PcraftrevornModItems.METABOLISM_BOOSTER.get());
						tabData.m_246326_(PcraftrevornModItems.SUGAR_GLASS_BOTTLE.get());
						tabData.m_246326_(PcraftrevornModItems.SUGAR_NEUTRALIZING_WATER.get());
						tabData.m_246326_(PcraftrevornModItems.POTENT_GLOWBERRY_BOTTLE.get());
						tabData.m_246326_(PcraftrevornModItems.PIGLIN_MIGHT_TALISMAN.get());
						tabData.m_246326_(PcraftrevornModItems.PIGLIN_ROYAL_TALISMAN.get());
						tabData.m_246326_(PcraftrevornModItems.BASALTMITE_PLATED_SOLES.get());
						tabData.m_246326_(PcraftrevornModItems.GILDED_SHIELD.get());
						tabData.m_246326_(PcraftrevornModItems.GOLDEN_PIGLIN_ARMOR_KIT.get());
						tabData.m_246326_(PcraftrevornModItems.NETHERITE_PIGLIN_ARMOR_KIT.get());
						tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_HELMET.get());
						tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_CHESTPLATE.get());
						tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_LEGGINGS.get());
						tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_BOOTS.get());
						tabData.m_246326_(PcraftrevornModItems.RABBIT_STAFF.get());
						tabData.m_246326_(PcraftrevornModItems.RABBIT_STAFF_GOLD.get());
						tabData.m_246326_(PcraftrevornModItems.RABBIT_STAFF_BLOODLUST.get());
						tabData.m_246326_(PcraftrevornModItems.BEJEWELED_UPGRADE_KIT.get());
						tabData.m_246326_(PcraftrevornModItems.VINEMAIDEN_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.ZOMBIE_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.PIGLIN_ROYAL_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.PIGLIN_ROYAL_KNIGHT_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.SILVERFISH_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.BASALTMITE_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.GILDED_BASALTMITE_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.RABBIT_WIZARD_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.SCARECROW_SPAWN_EGG.get());
						tabData.m_246326_(PcraftrevornModItems.HYPERDENSE_PORKCHOP.get());
						tabData.m_246326_(PcraftrevornModItems.CUPIDS_ARROW.get());
						tabData.m_246326_(PcraftrevornModItems.PECULIAR_MIRROR.get());
						tabData.m_246326_(PcraftrevornModItems.VIBRANT_ELIXIR.get());
					}).m_257652_());

	/**
	 * Called once per tab being built. The else-if chain means each call fills at most one vanilla
	 * tab, and any other key, including the mod's own tab, falls through unchanged.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(PcraftrevornModBlocks.GLOWBERRY_FERMENTATION_BARREL.get().m_5456_());
			// The two throne blocks are added only here and not to the mod's own tab, so they are
			// found only in this vanilla tab.
			tabData.m_246326_(PcraftrevornModBlocks.PIGLIN_THRONE_1.get().m_5456_());
			tabData.m_246326_(PcraftrevornModBlocks.PIGLIN_THRONE_2.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_HELMET.get());
			tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_CHESTPLATE.get());
			tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_LEGGINGS.get());
			tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATING_BOOTS.get());
			tabData.m_246326_(PcraftrevornModItems.GOLDEN_PIGLIN_ARMOR_KIT.get());
			tabData.m_246326_(PcraftrevornModItems.NETHERITE_PIGLIN_ARMOR_KIT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// Eight spawn eggs go here, but the scarecrow egg is in the mod's own tab only. For
			// example, SCARECROW_SPAWN_EGG shows up in one tab while ZOMBIE_SPAWN_EGG shows up in
			// two.
			tabData.m_246326_(PcraftrevornModItems.ZOMBIE_SPAWN_EGG.get());
			tabData.m_246326_(PcraftrevornModItems.PIGLIN_ROYAL_SPAWN_EGG.get());
			tabData.m_246326_(PcraftrevornModItems.VINEMAIDEN_SPAWN_EGG.get());
			tabData.m_246326_(PcraftrevornModItems.PIGLIN_ROYAL_KNIGHT_SPAWN_EGG.get());
			tabData.m_246326_(PcraftrevornModItems.SILVERFISH_SPAWN_EGG.get());
			tabData.m_246326_(PcraftrevornModItems.BASALTMITE_SPAWN_EGG.get());
			tabData.m_246326_(PcraftrevornModItems.GILDED_BASALTMITE_SPAWN_EGG.get());
			tabData.m_246326_(PcraftrevornModItems.RABBIT_WIZARD_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// Items here also appear in the mod's own tab; the same item may appear in different
			// tabs, and only repeats within one tab are refused.
			tabData.m_246326_(PcraftrevornModItems.GOLDEN_BONE_MEAL.get());
			tabData.m_246326_(PcraftrevornModItems.SILVERFISH_PLATE.get());
			tabData.m_246326_(PcraftrevornModItems.BASALTMITE_SCALE.get());
			tabData.m_246326_(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get());
			tabData.m_246326_(PcraftrevornModItems.NEUTRALIZING_WATER.get());
			tabData.m_246326_(PcraftrevornModItems.SUGAR_GLASS_BOTTLE.get());
			tabData.m_246326_(PcraftrevornModItems.BEJEWELED_UPGRADE_KIT.get());
			tabData.m_246326_(PcraftrevornModItems.GILDED_BASALTMITE_SCALE.get());
			tabData.m_246326_(PcraftrevornModItems.METABOLISM_BOOSTER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get());
			tabData.m_246326_(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// A single entry; the lantern is also listed in the mod's own tab.
			tabData.m_246326_(PcraftrevornModBlocks.SOUL_JACK_O_LANTERN.get().m_5456_());
		}
	}
}

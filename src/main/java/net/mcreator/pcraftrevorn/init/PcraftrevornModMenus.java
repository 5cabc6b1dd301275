/*
 * Declares the mod's menu (container) types in a Forge deferred register, one per inventory
 * screen. There is a stomach menu, a fermentation menu, a guidebook, and a set of PG guidebook
 * pages. Each entry pairs a string ID in the mod's namespace with a supplier, so the MenuType is
 * built only when REGISTRY is attached to the mod event bus and the menu registry event fires.
 * Code that opens a menu or binds a screen to it goes through these RegistryObject handles, whose
 * get() works only after that event.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.world.inventory.FermentationMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGBasaltmite2Menu;
import net.mcreator.pcraftrevorn.world.inventory.PGBasaltmiteMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGGildedBasaltmiteMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGPiglinRoyalKnightMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGPiglinRoyalMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGRabbitWizardMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGScarecrowMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGSilverfishMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGVinemaiden2Menu;
import net.mcreator.pcraftrevorn.world.inventory.PGVinemaidenMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGZombieMenu;
import net.mcreator.pcraftrevorn.world.inventory.PredGuidebookMenu;
import net.mcreator.pcraftrevorn.world.inventory.StomachMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PcraftrevornModMenus {
	/**
	 * Scoped to MODID, so "stomach" becomes <modid>:stomach. Renaming an ID breaks screen bindings
	 * and any lookup made by the old name.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, PcraftrevornMod.MODID);
	/**
	 * IForgeMenuType.create wraps a factory that takes a window ID, the player inventory and a
	 * FriendlyByteBuf, so each menu constructor referenced here must accept that buffer. On the
	 * client the buffer carries whatever extra data the server wrote when it opened the menu.
	 */
	public static final RegistryObject<MenuType<StomachMenu>> STOMACH = REGISTRY.register("stomach", () -> IForgeMenuType.create(StomachMenu::new));
	public static final RegistryObject<MenuType<FermentationMenu>> FERMENTATION = REGISTRY.register("fermentation", () -> IForgeMenuType.create(FermentationMenu::new));
	public static final RegistryObject<MenuType<PredGuidebookMenu>> PRED_GUIDEBOOK_GUI = REGISTRY.register("pred_guidebook_gui", () -> IForgeMenuType.create(PredGuidebookMenu::new));
	/**
	 * Each PG entry is one page. Adding a page means a new menu class plus an entry here with a
	 * unique ID, because a repeated name in one deferred register makes register throw while this
	 * class initialises.
	 */
	public static final RegistryObject<MenuType<PGZombieMenu>> PG_ZOMBIE = REGISTRY.register("pg_zombie", () -> IForgeMenuType.create(PGZombieMenu::new));
	public static final RegistryObject<MenuType<PGVinemaidenMenu>> PG_VINEMAIDEN = REGISTRY.register("pg_vinemaiden", () -> IForgeMenuType.create(PGVinemaidenMenu::new));
	/**
	 * Numbered entries such as _2 are separate menu types with their own class, not a second
	 * instance of the first type.
	 */
	public static final RegistryObject<MenuType<PGVinemaiden2Menu>> PG_VINEMAIDEN_2 = REGISTRY.register("pg_vinemaiden_2", () -> IForgeMenuType.create(PGVinemaiden2Menu::new));
	public static final RegistryObject<MenuType<PGSilverfishMenu>> PG_SILVERFISH = REGISTRY.register("pg_silverfish", () -> IForgeMenuType.create(PGSilverfishMenu::new));
	public static final RegistryObject<MenuType<PGBasaltmiteMenu>> PG_BASALTMITE = REGISTRY.register("pg_basaltmite", () -> IForgeMenuType.create(PGBasaltmiteMenu::new));
	public static final RegistryObject<MenuType<PGPiglinRoyalKnightMenu>> PG_PIGLIN_ROYAL_KNIGHT = REGISTRY.register("pg_piglin_royal_knight", () -> IForgeMenuType.create(PGPiglinRoyalKnightMenu::new));
	public static final RegistryObject<MenuType<PGPiglinRoyalMenu>> PG_PIGLIN_ROYAL = REGISTRY.register("pg_piglin_royal", () -> IForgeMenuType.create(PGPiglinRoyalMenu::new));
	public static final RegistryObject<MenuType<PGRabbitWizardMenu>> PG_RABBIT_WIZARD = REGISTRY.register("pg_rabbit_wizard", () -> IForgeMenuType.create(PGRabbitWizardMenu::new));
	public static final RegistryObject<MenuType<PGGildedBasaltmiteMenu>> PG_GILDED_BASALTMITE = REGISTRY.register("pg_gilded_basaltmite", () -> IForgeMenuType.create(PGGildedBasaltmiteMenu::new));
	public static final RegistryObject<MenuType<PGBasaltmite2Menu>> PG_BASALTMITE_2 = REGISTRY.register("pg_basaltmite_2", () -> IForgeMenuType.create(PGBasaltmite2Menu::new));
	public static final RegistryObject<MenuType<PGScarecrowMenu>> PG_SCARECROW = REGISTRY.register("pg_scarecrow", () -> IForgeMenuType.create(PGScarecrowMenu::new));
}

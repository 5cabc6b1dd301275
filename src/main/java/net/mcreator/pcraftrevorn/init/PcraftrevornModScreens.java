/*
 * Binds each of the mod's menu types to the client screen that displays it once client setup
 * fires. The single handler queues all fourteen bindings as one task. Any menu type in
 * PcraftrevornModMenus that a player can open needs a line here, or the client has no screen to
 * show for it.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.client.gui.FermentationScreen;
import net.mcreator.pcraftrevorn.client.gui.PGBasaltmite2Screen;
import net.mcreator.pcraftrevorn.client.gui.PGBasaltmiteScreen;
import net.mcreator.pcraftrevorn.client.gui.PGGildedBasaltmiteScreen;
import net.mcreator.pcraftrevorn.client.gui.PGPiglinRoyalKnightScreen;
import net.mcreator.pcraftrevorn.client.gui.PGPiglinRoyalScreen;
import net.mcreator.pcraftrevorn.client.gui.PGRabbitWizardScreen;
import net.mcreator.pcraftrevorn.client.gui.PGScarecrowScreen;
import net.mcreator.pcraftrevorn.client.gui.PGSilverfishScreen;
import net.mcreator.pcraftrevorn.client.gui.PGVinemaiden2Screen;
import net.mcreator.pcraftrevorn.client.gui.PGVinemaidenScreen;
import net.mcreator.pcraftrevorn.client.gui.PGZombieScreen;
import net.mcreator.pcraftrevorn.client.gui.PredGuidebookScreen;
import net.mcreator.pcraftrevorn.client.gui.StomachScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Listens on the mod event bus and only in the client distribution, since the screen classes exist
 * only on the client; a dedicated server never loads this handler.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PcraftrevornModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The setup event is dispatched in parallel across mods, so the bindings are deferred
		// through enqueueWork, which runs them on the main thread where the shared screen table is
		// written without contention.
		event.enqueueWork(() -> {
			// get() resolves the registered menu type, which is already populated when client
			// setup runs; each constructor reference must accept that menu's container type.
			MenuScreens.m_96206_(PcraftrevornModMenus.STOMACH.get(), StomachScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.FERMENTATION.get(), FermentationScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PRED_GUIDEBOOK_GUI.get(), PredGuidebookScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_ZOMBIE.get(), PGZombieScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_VINEMAIDEN.get(), PGVinemaidenScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_VINEMAIDEN_2.get(), PGVinemaiden2Screen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_SILVERFISH.get(), PGSilverfishScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_BASALTMITE.get(), PGBasaltmiteScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_PIGLIN_ROYAL_KNIGHT.get(), PGPiglinRoyalKnightScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_PIGLIN_ROYAL.get(), PGPiglinRoyalScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_RABBIT_WIZARD.get(), PGRabbitWizardScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_GILDED_BASALTMITE.get(), PGGildedBasaltmiteScreen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_BASALTMITE_2.get(), PGBasaltmite2Screen::new);
			MenuScreens.m_96206_(PcraftrevornModMenus.PG_SCARECROW.get(), PGScarecrowScreen::new);
		});
	}
}

/*
 * Registers the mod's configuration specs with Forge while the mod is being constructed. The
 * MOD-bus subscriber annotation makes Forge call register on FMLConstructModEvent. That handler
 * queues one task, which registers ten COMMON specs in order, each under its own file name.
 */
package net.mcreator.pcraftrevorn.init;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificGildedBasaltmiteConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificPiglinRoyalConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificPiglinRoyalKnightConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificRabbitConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificScarecrowConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificSilverfishConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificVinemaidenConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificZombieConfiguration;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

@Mod.EventBusSubscriber(modid = "pcraftrevorn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class PcraftrevornModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
        // enqueueWork runs the registrations as deferred work on the main thread, outside the
        // parallel event dispatch.
        event.enqueueWork(() -> {
            // COMMON specs are loaded on both client and server. The third argument is the file
            // name exactly as written, spaces included, so changing a string points the spec at a
            // new file.
            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftGeneralConfiguration.SPEC, "pcraft general.toml");
            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificZombieConfiguration.SPEC, "pcraft specific - zombie.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificPiglinRoyalKnightConfiguration.SPEC, "pcraft specific - piglin royal knight.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificPiglinRoyalConfiguration.SPEC, "pcraft specific - piglin royal.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificVinemaidenConfiguration.SPEC, "pcraft specific - vinemaiden.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificSilverfishConfiguration.SPEC, "pcraft specific - silverfish.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificBasaltmiteConfiguration.SPEC, "pcraft specific - basaltmite.toml");
			// The file is named "rabbit wizard" while the spec class says Rabbit; the file name,
			// not the class, is what appears on disk.
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificRabbitConfiguration.SPEC, "pcraft specific - rabbit wizard.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificGildedBasaltmiteConfiguration.SPEC, "pcraft specific - gilded basaltmite.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PCraftSpecificScarecrowConfiguration.SPEC, "pcraft specific - scarecrow.toml");
        });
	}
}

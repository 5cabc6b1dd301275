/*
 * During InterModEnqueueEvent, sends two "register_type" messages to the mod with id "curios".
 * Each supplier builds a SlotTypeMessage giving a slot identifier ("talisman" or "feet"), an icon
 * location and a size of 1.
 */
package net.mcreator.pcraftrevorn.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PcraftrevornModCustomCuriosSlots {
	@SubscribeEvent
	public static void enqueueIMC(final InterModEnqueueEvent event) {
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("talisman").icon(new ResourceLocation("curios:slot/talisman_slot")).size(1).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("feet").icon(new ResourceLocation("curios:slot/feet_slot")).size(1).build());
	}
}

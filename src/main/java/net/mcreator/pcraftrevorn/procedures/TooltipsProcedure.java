/*
 * Appends extra lines to item tooltips on the client. Forge posts ItemTooltipEvent, and
 * onItemTooltip passes the stack and its tooltip list to the private execute. That method compares
 * the stack's m_41720_ result with registered mod items and adds text for each match. The four
 * silverfish plating armor pieces get one line. The three drink items get a spacer plus two lines,
 * but only while a mod with id vcraftrevorn is loaded.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TooltipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Lets other code fill a tooltip list without an event; the event argument is passed as null
	 * and never read.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list ends the call with nothing added.
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_HELMET.get() || itemstack.m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_CHESTPLATE.get()
				|| itemstack.m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_LEGGINGS.get() || itemstack.m_41720_() == PcraftrevornModItems.SILVERFISH_PLATING_BOOTS.get()) {
			tooltip.add(Component.m_237113_("\u00A79+7.5% Ranged Damage Reduction"));
		}
		if (itemstack.m_41720_() == PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get() && ModList.get().isLoaded("vcraftrevorn")) {
			// A string holding only a formatting code renders as an empty line, which separates
			// the compat block from the earlier lines.
			tooltip.add(Component.m_237113_("\u00A7b"));
			tooltip.add(Component.m_237113_("\u00A75When Drinken (VCraft Compat):"));
			tooltip.add(Component.m_237113_("\u00A79 \u00A79Slowly build up belch cap for 1:30"));
		}
		if (itemstack.m_41720_() == PcraftrevornModItems.NEUTRALIZING_WATER.get() && ModList.get().isLoaded("vcraftrevorn")) {
			tooltip.add(Component.m_237113_("\u00A7b"));
			tooltip.add(Component.m_237113_("\u00A75When Drinken (VCraft Compat):"));
			tooltip.add(Component.m_237113_("\u00A79 \u00A79Neutralize Acids for 3:30"));
		}
		if (itemstack.m_41720_() == PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get() && ModList.get().isLoaded("vcraftrevorn")) {
			tooltip.add(Component.m_237113_("\u00A7b"));
			tooltip.add(Component.m_237113_("\u00A75When Drinken (VCraft Compat):"));
			tooltip.add(Component.m_237113_("\u00A79 \u00A79Become Drunk (Potency and Duration increases with repeated drinks)"));
		}
	}
}

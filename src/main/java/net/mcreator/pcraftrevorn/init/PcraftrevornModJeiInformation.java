/*
 * Adds info pages to the JEI item list for several mod items. JEI finds the class through
 * @JeiPlugin, identifies it by the id from getPluginUid, and later calls registerRecipes. That
 * method reads items from PcraftrevornModItems, so it relies on them already being registered.
 */
package net.mcreator.pcraftrevorn.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class PcraftrevornModJeiInformation implements IModPlugin {
	@Override
	public ResourceLocation getPluginUid() {
		// Must be unique among the loaded JEI plugins; the pcraftrevorn namespace keeps it apart
		// from the others.
		return new ResourceLocation("pcraftrevorn:information");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		registration.addIngredientInfo(List.of(new ItemStack(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.pcraftrevorn.fermented_info"));
		registration.addIngredientInfo(List.of(new ItemStack(PcraftrevornModItems.PIGLIN_MIGHT_TALISMAN.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.pcraftrevorn.talisman_info"));
		registration.addIngredientInfo(List.of(new ItemStack(PcraftrevornModItems.BEJEWELED_UPGRADE_KIT.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.pcraftrevorn.template_info"));
		registration.addIngredientInfo(List.of(new ItemStack(PcraftrevornModItems.SILVERFISH_PLATE.get())), VanillaTypes.ITEM_STACK,
				Component.m_237115_("jei.pcraftrevorn.s_plate_info"));
		// Passing several stacks in one list attaches the same text to each of them, so both scale
		// items share one page here, and all three rabbit staves share one page below.
		registration.addIngredientInfo(List.of(new ItemStack(PcraftrevornModItems.BASALTMITE_SCALE.get()), new ItemStack(PcraftrevornModItems.GILDED_BASALTMITE_SCALE.get())),
				VanillaTypes.ITEM_STACK, Component.m_237115_("jei.pcraftrevorn.b_plate_info"));
		registration.addIngredientInfo(List.of(new ItemStack(PcraftrevornModItems.RABBIT_STAFF.get()), new ItemStack(PcraftrevornModItems.RABBIT_STAFF_GOLD.get()),
				new ItemStack(PcraftrevornModItems.RABBIT_STAFF_BLOODLUST.get())), VanillaTypes.ITEM_STACK, Component.m_237115_("jei.pcraftrevorn.rabbitstaff_info"));
	}
}

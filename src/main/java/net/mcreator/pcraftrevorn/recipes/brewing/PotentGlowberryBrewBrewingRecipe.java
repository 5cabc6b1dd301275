/*
 * Registers a brewing recipe that combines a SUGAR_GLASS_BOTTLE input with a
 * FERMENTED_GLOWBERRY_JUICE_BOTTLE ingredient into a POTENT_GLOWBERRY_BOTTLE. The glowberry bottle
 * is the input of the pacifying recipe but the ingredient here, and the same registration path
 * through init applies.
 */
package net.mcreator.pcraftrevorn.recipes.brewing;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PotentGlowberryBrewBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Queued through enqueueWork so the brewing registry is changed on the main thread.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new PotentGlowberryBrewBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		return Ingredient.m_43927_(new ItemStack(PcraftrevornModItems.SUGAR_GLASS_BOTTLE.get())).test(input);
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.m_43927_(new ItemStack(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get())).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// A fresh single stack is built on each match; any other pair gives ItemStack.f_41583_.
		return isInput(input) && isIngredient(ingredient) ? new ItemStack(PcraftrevornModItems.POTENT_GLOWBERRY_BOTTLE.get()) : ItemStack.f_41583_;
	}
}

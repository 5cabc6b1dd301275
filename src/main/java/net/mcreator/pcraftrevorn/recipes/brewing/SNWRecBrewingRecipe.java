/*
 * Registers a brewing recipe that turns a SUGAR_GLASS_BOTTLE input with a NEUTRALIZING_WATER
 * ingredient into SUGAR_NEUTRALIZING_WATER. It shares its input with the potent glowberry recipe,
 * so the ingredient alone decides which of the two applies.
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
public class SNWRecBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registration is deferred with enqueueWork to the main thread during common setup.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new SNWRecBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		return Ingredient.m_43927_(new ItemStack(PcraftrevornModItems.SUGAR_GLASS_BOTTLE.get())).test(input);
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.m_43927_(new ItemStack(PcraftrevornModItems.NEUTRALIZING_WATER.get())).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Repeats both checks so a call with any other pair returns ItemStack.f_41583_.
		return isInput(input) && isIngredient(ingredient) ? new ItemStack(PcraftrevornModItems.SUGAR_NEUTRALIZING_WATER.get()) : ItemStack.f_41583_;
	}
}

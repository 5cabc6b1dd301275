/*
 * Registers a brewing-stand recipe that turns an Items.f_42787_ input with an Items.f_42542_
 * ingredient into a METABOLISM_BOOSTER stack. init adds one instance to the Forge brewing registry
 * during common setup, after which the stand queries isInput, isIngredient and getOutput on it.
 */
package net.mcreator.pcraftrevorn.recipes.brewing;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MBRecBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the registry addition to the main thread instead of the parallel
		// setup phase.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new MBRecBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		return Ingredient.m_43927_(new ItemStack(Items.f_42787_)).test(input);
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.m_43927_(new ItemStack(Items.f_42542_)).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Both stacks are checked again, so a mismatched pair yields ItemStack.f_41583_ rather
		// than the booster.
		return isInput(input) && isIngredient(ingredient) ? new ItemStack(PcraftrevornModItems.METABOLISM_BOOSTER.get()) : ItemStack.f_41583_;
	}
}

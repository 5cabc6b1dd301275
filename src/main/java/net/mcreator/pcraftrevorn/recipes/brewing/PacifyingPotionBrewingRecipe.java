/*
 * Registers a brewing recipe that turns a FERMENTED_GLOWBERRY_JUICE_BOTTLE input with an
 * Items.f_42780_ ingredient into an Items.f_42589_ stack carrying the PACIFYING potion. init
 * queues the registration during common setup, and the brewing stand then uses the three overrides
 * to match slots and build the result.
 */
package net.mcreator.pcraftrevorn.recipes.brewing;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModPotions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PacifyingPotionBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The addition is queued with enqueueWork so it runs on the main thread after parallel
		// setup.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new PacifyingPotionBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		return Ingredient.m_43927_(new ItemStack(PcraftrevornModItems.FERMENTED_GLOWBERRY_JUICE_BOTTLE.get())).test(input);
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.m_43927_(new ItemStack(Items.f_42780_)).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// PotionUtils.m_43549_ attaches the PACIFYING potion to a new base stack. Any pair that
		// fails either check returns ItemStack.f_41583_.
		return isInput(input) && isIngredient(ingredient) ? PotionUtils.m_43549_(new ItemStack(Items.f_42589_), PcraftrevornModPotions.PACIFYING.get()) : ItemStack.f_41583_;
	}
}

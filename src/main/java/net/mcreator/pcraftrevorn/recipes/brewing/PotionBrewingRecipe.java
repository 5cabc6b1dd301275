/*
 * Adds brewing stand recipes whose input is a bottle holding a given potion. Each recipe keeps
 * suppliers for the input potion, the ingredient and the output, so registry objects are fetched
 * only when a recipe is tested or used. init registers every recipe during common setup on the mod
 * bus, and isInput, isIngredient and getOutput do the matching for the brewing stand.
 */
package net.mcreator.pcraftrevorn.recipes.brewing;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModPotions;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import java.util.function.Supplier;

/**
 * The brewing recipes that PcraftrevornModBrewingRecipes shows in JEI with a potion as their
 * input: a potion bottle of the input potion and the ingredient brew into the output.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PotionBrewingRecipe implements IBrewingRecipe {
	/**
	 * This is compared by identity with the bottle's potion, so only this exact registered potion
	 * matches.
	 */
	private final Supplier<Potion> input;
	private final Supplier<Item> ingredient;
	/**
	 * For the recipes made in init, each get builds a new stack, so outputs are never shared.
	 */
	private final Supplier<ItemStack> output;

	public PotionBrewingRecipe(Supplier<Potion> input, Supplier<Item> ingredient, Supplier<ItemStack> output) {
		this.input = input;
		this.ingredient = ingredient;
		this.output = output;
	}

	/**
	 * Helper for potion-to-potion recipes: the output is the same bottle item that isInput
	 * requires, with the output potion set on it.
	 */
	private static PotionBrewingRecipe potion(Supplier<Potion> input, Supplier<Item> ingredient, Supplier<Potion> output) {
		return new PotionBrewingRecipe(input, ingredient, () -> PotionUtils.m_43549_(new ItemStack(Items.f_42589_), output.get()));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the adds to the main thread rather than running them on the parallel
		// setup thread.
		event.enqueueWork(() -> {
			// Each mod potion brews from a vanilla base potion. Its long and strong forms brew
			// from the plain form, with one ingredient shared by every long form and another
			// shared by every strong form.
			BrewingRecipeRegistry.addRecipe(potion(() -> Potions.f_43602_, () -> Items.f_42583_, PcraftrevornModPotions.STENCH));
			BrewingRecipeRegistry.addRecipe(potion(PcraftrevornModPotions.STENCH, () -> Items.f_42451_, PcraftrevornModPotions.LONG_STENCH));
			BrewingRecipeRegistry.addRecipe(potion(PcraftrevornModPotions.STENCH, () -> Items.f_42525_, PcraftrevornModPotions.STRONG_STENCH));
			BrewingRecipeRegistry.addRecipe(potion(() -> Potions.f_43602_, () -> Items.f_42502_, PcraftrevornModPotions.FRAGRANCE));
			BrewingRecipeRegistry.addRecipe(potion(PcraftrevornModPotions.FRAGRANCE, () -> Items.f_42451_, PcraftrevornModPotions.FRAGRANCE_LONG));
			BrewingRecipeRegistry.addRecipe(potion(PcraftrevornModPotions.FRAGRANCE, () -> Items.f_42525_, PcraftrevornModPotions.FRAGRANCE_STRONG));
			BrewingRecipeRegistry.addRecipe(potion(() -> Potions.f_43602_, () -> Items.f_42436_, PcraftrevornModPotions.FORTITUDE));
			BrewingRecipeRegistry.addRecipe(potion(PcraftrevornModPotions.FORTITUDE, () -> Items.f_42451_, PcraftrevornModPotions.LONG_FORTITUDE));
			BrewingRecipeRegistry.addRecipe(potion(PcraftrevornModPotions.FORTITUDE, () -> Items.f_42525_, PcraftrevornModPotions.STRONG_FORTITUDE));
			// This is the only ingredient here that comes from this mod; RESISTANCE gets a long
			// form but no strong one.
			BrewingRecipeRegistry.addRecipe(potion(() -> Potions.f_43602_, PcraftrevornModItems.SILVERFISH_PLATE, PcraftrevornModPotions.RESISTANCE));
			BrewingRecipeRegistry.addRecipe(potion(PcraftrevornModPotions.RESISTANCE, () -> Items.f_42451_, PcraftrevornModPotions.LONG_RESISTANCE));
			// These two call the constructor directly because their outputs are mod items, not
			// potion bottles.
			BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(() -> Potions.f_43599_, () -> Items.f_42413_, () -> new ItemStack(PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get())));
			BrewingRecipeRegistry.addRecipe(new PotionBrewingRecipe(() -> Potions.f_43601_, () -> Items.f_42525_, () -> new ItemStack(PcraftrevornModItems.NEUTRALIZING_WATER.get())));
		});
	}

	@Override
	public boolean isInput(ItemStack input) {
		// Both the item and the potion must match, so a different item holding the same potion is
		// rejected.
		return input.m_41720_() == Items.f_42589_ && PotionUtils.getPotion(input) == this.input.get();
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return Ingredient.m_43927_(new ItemStack(this.ingredient.get())).test(ingredient);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Both checks are repeated, and any mismatch returns the empty stack, which the brewing
		// stand takes as no result.
		return isInput(input) && isIngredient(ingredient) ? this.output.get() : ItemStack.f_41583_;
	}
}

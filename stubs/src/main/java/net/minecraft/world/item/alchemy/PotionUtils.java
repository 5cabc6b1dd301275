// Stand-in for Minecraft: reads and writes the potion an item stack carries (its "Potion" tag).
package net.minecraft.world.item.alchemy;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	public static final String TAG_POTION = "Potion";

	// setPotion(stack, potion): returns the same stack
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		ResourceLocation key = potion.getKey();
		if (potion == Potions.EMPTY || key == null)
			stack.m_41784_().remove(TAG_POTION);
		else
			stack.m_41784_().m_128359_(TAG_POTION, key.toString());
		return stack;
	}

	public static Potion getPotion(ItemStack stack) {
		return getPotion(stack.getTag());
	}

	public static Potion getPotion(@Nullable CompoundTag tag) {
		return tag == null ? Potions.EMPTY : Potion.byName(tag.m_128461_(TAG_POTION));
	}

	/** The effects of the stack's potion. */
	public static List<MobEffectInstance> getMobEffects(ItemStack stack) {
		// Only the named potion's effects are returned; Minecraft also adds the stack's
		// CustomPotionEffects list, which is ignored here.
		return getPotion(stack).getEffects();
	}
}

/*
 * Defines the silverfish plating armour set. The abstract base builds an ArmorMaterial inline and
 * passes it, with the slot type, to ArmorItem. Each nested class fixes one slot, so creating a
 * piece needs only its no-argument constructor.
 */
package net.mcreator.pcraftrevorn.item;

import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Each armour slot is its own nested subclass; all share one material repaired with silverfish
 * plates.
 */
public abstract class SilverfishPlatingItem extends ArmorItem {
	public SilverfishPlatingItem(ArmorItem.Type type, Item.Properties properties) {
		// Each constructor call builds its own anonymous material. The pieces match because every
		// instance returns the same values, and the name silverfish_plating is what ArmorItem uses
		// to find the armour texture.
		super(new ArmorMaterial() {
			@Override
			public int getDurabilityForType(ArmorItem.Type type) {
				// Both arrays are indexed by the type's ordinal, in the order helmet, chestplate,
				// leggings, boots. So a helmet gets 11 * 20 = 220 durability, a chestplate 16 * 20
				// = 320, leggings 300 and boots 260. The arrays must keep one entry per Type
				// constant, in that order.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 20;
			}

			@Override
			public int getDefenseForType(ArmorItem.Type type) {
				// The same ordinal order gives 2, 6, 5 and 2 armour points, 15 for a full set.
				return new int[]{2, 6, 5, 2}[type.ordinal()];
			}

			@Override
			public int getEnchantmentValue() {
				return 9;
			}

			@Override
			public SoundEvent getEquipSound() {
				return SoundEvents.ARMOR_EQUIP_IRON;
			}

			@Override
			public Ingredient getRepairIngredient() {
				// The plate is looked up each time the repair ingredient is asked for, so its
				// registry entry only has to exist by then, not when the armour is constructed.
				return Ingredient.of(PcraftrevornModItems.SILVERFISH_PLATE.get());
			}

			@Override
			public String getName() {
				return "silverfish_plating";
			}

			@Override
			public float getToughness() {
				return 0f;
			}

			@Override
			public float getKnockbackResistance() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends SilverfishPlatingItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends SilverfishPlatingItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends SilverfishPlatingItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends SilverfishPlatingItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}

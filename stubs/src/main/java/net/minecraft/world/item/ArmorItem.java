// Stand-in for Minecraft: an armour piece for one slot, with its material's defence.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final ArmorItem.Type type;
	private final int defense;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties.defaultDurability(material.getDurabilityForType(type)));
		this.type = type;
		// Minecraft also gives toughness and knockback resistance as attributes; this stub keeps
		// only defence.
		this.defense = material.getDefenseForType(type);
	}

	public EquipmentSlot getEquipmentSlot() {
		return this.type.getSlot();
	}

	public int getDefense() {
		return this.defense;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot getSlot() {
			return this.slot;
		}
	}
}

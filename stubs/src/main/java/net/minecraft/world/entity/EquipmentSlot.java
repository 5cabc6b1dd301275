// Stand-in for Minecraft: the hand and armour slots of a living entity.
package net.minecraft.world.entity;

/**
 * Has no slot type or name here, unlike Minecraft.
 */
public enum EquipmentSlot {
	MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlot(int index) {
		this.index = index;
	}

	public int getIndex() {
		return this.index;
	}
}

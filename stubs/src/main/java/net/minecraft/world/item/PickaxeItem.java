// Stand-in for Minecraft: the pickaxe, an item the mod tells apart by its class.
package net.minecraft.world.item;

/**
 * This takes only properties, unlike Minecraft's pickaxe, which also needs a tier, attack damage
 * and speed.
 */
public class PickaxeItem extends Item {
	public PickaxeItem(Item.Properties properties) {
		super(properties);
	}
}

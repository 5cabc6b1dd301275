// Stand-in for Minecraft: item rarity (the colour of the name).
package net.minecraft.world.item;

/**
 * Minecraft's EPIC rarity and the colour each rarity carries are absent.
 */
public enum Rarity {
	COMMON, UNCOMMON, RARE
}

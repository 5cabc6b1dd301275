// Stand-in for Minecraft: the animation shown while an item is used.
package net.minecraft.world.item;

/**
 * Bow, spear, crossbow, spyglass and Minecraft's other use animations are absent.
 */
public enum UseAnim {
	NONE, EAT, DRINK, BLOCK
}

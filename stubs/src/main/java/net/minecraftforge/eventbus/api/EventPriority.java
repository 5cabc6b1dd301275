// Stand-in for Forge's event bus: listener order, highest first.
package net.minecraftforge.eventbus.api;

/**
 * Forge also has HIGHEST, HIGH, LOW and LOWEST.
 */
public enum EventPriority {
	NORMAL
}

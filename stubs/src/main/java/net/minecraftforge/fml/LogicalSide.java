// Stand-in for Forge: the logical side (client or server) an event happens on.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	/**
	 * Forge's LogicalSide also has isClient.
	 */
	public boolean isServer() {
		return this == SERVER;
	}
}

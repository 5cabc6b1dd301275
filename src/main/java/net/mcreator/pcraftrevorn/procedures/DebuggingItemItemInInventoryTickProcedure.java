/*
 * An empty procedure: calling execute has no effect.
 */
package net.mcreator.pcraftrevorn.procedures;

public class DebuggingItemItemInInventoryTickProcedure {
	public static void execute() {
	}
}

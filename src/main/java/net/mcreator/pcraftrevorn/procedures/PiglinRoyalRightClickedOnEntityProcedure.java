/*
 * An empty right-click handler for the piglin royal that does nothing.
 */
package net.mcreator.pcraftrevorn.procedures;

public class PiglinRoyalRightClickedOnEntityProcedure {

	public static void execute() {
	}
}

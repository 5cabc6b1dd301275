/*
 * Supplies a fixed render scale of 0.85 for the silverfish, whatever its state.
 */
package net.mcreator.pcraftrevorn.procedures;

public class SilverfishEntityVisualScaleProcedure {
	public static double execute() {
		return 0.85;
	}
}

/*
 * Supplies a constant true, for callers that need a condition which never fails.
 */
package net.mcreator.pcraftrevorn.procedures;

public class AlwaysTrueProcedure {
	public static boolean execute() {
		return true;
	}
}

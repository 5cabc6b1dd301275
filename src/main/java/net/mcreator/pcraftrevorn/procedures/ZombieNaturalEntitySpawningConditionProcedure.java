/*
 * Spawning-condition hook whose execute takes nothing and does nothing.
 */
package net.mcreator.pcraftrevorn.procedures;

public class ZombieNaturalEntitySpawningConditionProcedure {
	public static void execute() {
	}
}

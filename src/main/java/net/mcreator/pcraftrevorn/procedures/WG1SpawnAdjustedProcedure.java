/*
 * Chooses a spawn chance. The global WG1 setting replaces inputChance whenever it is above -1. The
 * result is then pushed to 200 when it is at or above 100, and to -5 when it is at or below 0.
 * Example: with the global at -1, an input of 150 gives 200 and an input of 0 gives -5; with the
 * global at 30, the result is 30 for any input.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;

public class WG1SpawnAdjustedProcedure {
	public static double execute(double inputChance) {
		double chance = 0;
		if (((double) PCraftGeneralConfiguration.GLOBALWG1CHANCE.get()) > -1) {
			chance = (double) PCraftGeneralConfiguration.GLOBALWG1CHANCE.get();
		} else {
			chance = inputChance;
		}
		if (chance >= 100) {
			return 200;
		} else if (chance <= 0) {
			return -5;
		}
		return chance;
	}
}

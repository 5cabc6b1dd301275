/*
 * Picks a spawn chance, with the global WG2 config overriding the input unless it is -1 or lower,
 * then maps the chosen value to a return value.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;

public class WG2SpawnAdjustedProcedure {
	public static double execute(double inputChance) {
		double chance = 0;
		if (PCraftGeneralConfiguration.GLOBALWG2CHANCE.get() > -1) {
			chance = PCraftGeneralConfiguration.GLOBALWG2CHANCE.get();
		} else {
			chance = inputChance;
		}
		// A chance of 100 or more returns 200 and 0 or less returns -5; for example, config -1
		// with input 150 gives 200.
		if (chance >= 100) {
			return 200;
		} else if (chance <= 0) {
			return -5;
		} else {
			return chance;
		}
	}
}

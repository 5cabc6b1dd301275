/*
 * Returns a chance value, letting a configured global override above -1 replace the caller's
 * input.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;

public class PredChanceAdjustedProcedure {
	public static double execute(double input) {
		double chance = 0;
		if (PCraftGeneralConfiguration.GLOBALMALEPREDCHANCE.get() > -1) {
			chance = PCraftGeneralConfiguration.GLOBALMALEPREDCHANCE.get();
		} else {
			chance = input;
		}
		// Out-of-range values are pushed past the ends, so 100 gives 200 and 0 gives -5.
		if (chance >= 100) {
			return 200;
		} else if (chance <= 0) {
			return -5;
		}
		return chance;
	}
}

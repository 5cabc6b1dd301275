package net.mcreator.pcraftrevorn.procedures;

public class ReturnXPAmountBurnProcedure {
	/**
	 * The curve is continuous at 35, and each prey beyond that adds 30. For example, 10 gives
	 * round(40^1.2) = 84.
	 */
	public static double execute(double preys) {
		if (preys < 20) {
			return Math.round(Math.pow(4 * preys, 1 + (0.02 * preys)));
		} else if (preys < 35) {
			return Math.round(Math.pow(4 * preys, 1.4));
		}
		return Math.round(Math.pow(140, 1.4) + (30 * (preys - 35)));
	}
}

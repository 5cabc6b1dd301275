/*
 * Returns the Euclidean length of (x, y, z) rounded to two decimals, so (1, 1, 1) gives 1.73.
 */
package net.mcreator.pcraftrevorn.procedures;

public class DistanceCalculatorProcedure {
	public static double execute(double x, double y, double z) {
		return Math.round(Math.pow(10, 2) * Math.sqrt(x * x + y * y + z * z)) / Math.pow(10, 2);
	}
}

/*
 * Picks a random count from an area: 4–5 at 1.7 or more, 2–5 from 1.1, 1–3 from 0.5, and 1 below
 * that.
 */
package net.mcreator.pcraftrevorn.procedures;

public class BonesCheckProcedure {
	public static double execute(double area) {
		if (area >= 1.7) {
			return 4 + (Math.round(Math.random() * 1));
		} else if (area >= 1.1) {
			return 2 + (Math.round(Math.random() * 3));
		} else if (area >= 0.5) {
			return 1 + (Math.round(Math.random() * 2));
		} else {
			return 1;
		}
	}
}

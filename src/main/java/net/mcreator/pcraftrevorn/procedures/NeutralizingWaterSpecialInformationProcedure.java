/*
 * Supplies fixed tooltip text that starts with a section-sign formatting code.
 */
package net.mcreator.pcraftrevorn.procedures;

public class NeutralizingWaterSpecialInformationProcedure {
	public static String execute() {
		return "§aFeeding to a willing or mellowed mob will make them unable to digest for 5:00";
	}
}

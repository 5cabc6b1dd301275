/*
 * Returns one fixed information string, prefixed with the §b formatting code.
 */
package net.mcreator.pcraftrevorn.procedures;

public class CarbonatedWaterBottleSpecialInformationProcedure {
	public static String execute() {
		return "§bFeeding to a willing or mellowed mob will make them Belch repeatedly for 2:30";
	}
}

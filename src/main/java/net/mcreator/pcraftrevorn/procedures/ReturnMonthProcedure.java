/*
 * Returns true only when Calendar's default-zone month is October, otherwise false.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Calendar;

public class ReturnMonthProcedure {
	public static boolean execute() {
		if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.OCTOBER) {
			return true;
		}
		return false;
	}
}

package net.mcreator.pcraftrevorn.procedures;

import java.util.Calendar;

public class ReturnMonthProcedure {
	/**
	 * This reads the machine's clock in its default time zone, not game time.
	 */
	public static boolean execute() {
		// months are zero-based, so 9 is October
		if (Calendar.getInstance().get(Calendar.MONTH) == 9) {
			return true;
		}
		return false;
	}
}

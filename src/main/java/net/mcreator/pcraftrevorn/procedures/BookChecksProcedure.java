/*
 * Returns true for a Player whose m_150110_().f_35937_ is set, or for any entity when AUTOSHOWBOOK
 * is enabled, and returns false for a null entity.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BookChecksProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Player _plr && _plr.m_150110_().f_35937_) == true) {
			return true;
		} else if (PCraftGeneralConfiguration.AUTOSHOWBOOK.get() == true) {
			return true;
		}
		return false;
	}
}

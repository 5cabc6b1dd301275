/*
 * Sends two test chat lines to a player on the server side, showing cuts of "FFFFF": "0 - 0: "
 * with an empty cut, then "0 - 1: F".
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NameCutTestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((0 + " - " + (0 + ": " + "FFFFF".substring(0, 0)))), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((0 + " - " + (1 + ": " + "FFFFF".substring(0, 1)))), false);
	}
}

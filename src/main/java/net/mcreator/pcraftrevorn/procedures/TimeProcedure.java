/*
 * Sends a player two chat messages: the raw world time from the level, then the value
 * ReturnWorldTimeProcedure computes for the same world.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TimeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both messages are sent only when the player's level reports false from m_5776_, so they
		// are skipped on the other side.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("World Time:" + world.m_8044_())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Modified World Time:" + ReturnWorldTimeProcedure.execute(world))), false);
	}
}

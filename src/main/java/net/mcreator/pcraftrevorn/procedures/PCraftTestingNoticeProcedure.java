/*
 * Sends a fixed testing notice to the entity when it is a Player and m_5776_ on its level returns
 * false; in every other case it does nothing.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PCraftTestingNoticeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("This command is only for testing purposes and has no function in official releases!"), false);
	}
}

/*
 * Answers a command by comparing its "month" argument with the current month from Calendar, then
 * sends "True" or "False" to the player. A non-player sender or a null entity gets no message.
 */
package net.mcreator.pcraftrevorn.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Calendar;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CheckMonthProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Calendar months start at zero, so an argument of 1 matches February. A fractional
		// argument such as 1.5 never matches.
		if (DoubleArgumentType.getDouble(arguments, "month") == Calendar.getInstance().get(Calendar.MONTH)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("True"), (true));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("False"), (true));
		}
	}
}

/*
 * Registers the /checkmonth command, which takes one decimal "month" argument and hands the parsed
 * context plus an acting entity to CheckMonthProcedure.
 */
package net.mcreator.pcraftrevorn.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.pcraftrevorn.procedures.CheckMonthProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckMonthCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("checkmonth").then(Commands.argument("month", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// A command from the server console or a command block has no entity; on a server
			// level a fake player stands in, so the procedure does not receive null there.
			if (entity == null && world instanceof ServerLevel _server)
				entity = FakePlayerFactory.getMinecraft(_server);
			CheckMonthProcedure.execute(arguments, entity);
			// The command always reports 0, whatever the procedure did.
			return 0;
		})));
	}
}

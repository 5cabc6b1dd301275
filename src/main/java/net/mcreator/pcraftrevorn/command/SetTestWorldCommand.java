/*
 * Registers the /settestworld command with one boolean "state" argument and passes the level and
 * the parsed context to SetTestWorldProcedure, which is left to read the argument from that
 * context.
 */
package net.mcreator.pcraftrevorn.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.pcraftrevorn.procedures.SetTestWorldProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetTestWorldCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("settestworld").then(Commands.argument("state", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// No acting entity is resolved or passed here, unlike /checkmonth.
			SetTestWorldProcedure.execute(world, arguments);
			return 0;
		})));
	}
}

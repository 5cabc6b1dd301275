/*
 * Registers a pcrafttesting command with the command dispatcher. Its handler collects the command
 * source's level, position and entity, and uses a Forge fake player when no entity is present on a
 * server level. It then passes that entity to PCraftTestingNoticeProcedure.execute.
 */
package net.mcreator.pcraftrevorn.command;

import net.mcreator.pcraftrevorn.procedures.PCraftTestingNoticeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PcrafttestingCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("pcrafttesting").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// The fake player only replaces a null entity when the level is a ServerLevel;
			// otherwise the procedure still receives null.
			if (entity == null && world instanceof ServerLevel _server)
				entity = FakePlayerFactory.getMinecraft(_server);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			{
				Entity _ent = entity;
				PCraftTestingNoticeProcedure.execute(_ent);
			}
			// Returns 0 on every run.
			return 0;
		}));
	}
}

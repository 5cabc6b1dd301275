// Stand-in for Minecraft: the server's command dispatcher, with the one vanilla command the mod runs (data modify entity).
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		registerDataCommand(dispatcher);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	// literal(name)
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	// performPrefixedCommand(source, command): runs the command ("/" optional); failures are sent to the source and give 0
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.m_237113_(e.getMessage()));
			return 0;
		} catch (RuntimeException e) {
			source.sendFailure(Component.m_237113_("An unexpected error occurred trying to execute that command: " + e));
			return 0;
		}
	}

	/** `data modify entity <@s> <NoAI|Invulnerable|Silent|PersistenceRequired> set value <0b|1b>` */
	private static void registerDataCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(m_82127_("data").requires(s -> s.hasPermission(2))
				.then(m_82127_("modify").then(m_82127_("entity").then(argument("target", StringArgumentType.word()).then(argument("path", StringArgumentType.word())
						.then(m_82127_("set").then(m_82127_("value").then(argument("value", StringArgumentType.word()).executes(Commands::modifyEntityFlag)))))))));
	}

	private static int modifyEntityFlag(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		String target = StringArgumentType.getString(context, "target");
		Entity entity;
		if (target.equals("@s"))
			entity = context.getSource().m_81373_();
		else
			throw new CommandSyntaxException("Unsupported entity selector: " + target);
		if (entity == null)
			throw new CommandSyntaxException("No entity was found");
		boolean value = parseFlag(StringArgumentType.getString(context, "value"));
		String path = StringArgumentType.getString(context, "path");
		switch (path) {
			case "NoAI" -> entity.setNoAi(value);
			case "Invulnerable" -> entity.setInvulnerable(value);
			case "Silent" -> entity.setSilent(value);
			case "PersistenceRequired" -> {
				if (entity instanceof Mob mob && value)
					mob.setPersistenceRequired();
			}
			default -> throw new CommandSyntaxException("Unsupported data path: " + path);
		}
		context.getSource().sendSuccess(() -> Component.m_237113_("Modified entity data of " + entity.m_5446_().getString()));
		return 1;
	}

	private static boolean parseFlag(String text) throws CommandSyntaxException {
		return switch (text) {
			case "1b", "1", "true" -> true;
			case "0b", "0", "false" -> false;
			default -> throw new CommandSyntaxException("Expected 0b or 1b but found '" + text + "'");
		};
	}
}

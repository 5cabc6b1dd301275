// Stand-in for Minecraft: the server's command dispatcher, with the vanilla command the mod runs (data modify entity) and /effect give and /kill.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		registerDataCommand(dispatcher);
		registerEffectCommand(dispatcher);
		registerKillCommand(dispatcher);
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
		// The target, path and value are single words, and only @s is accepted as the target,
		// unlike vanilla, which takes any entity selector, a full NBT path and an NBT value.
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
				// A value of 0b leaves the mob persistent, unlike vanilla, whose NBT load would
				// clear the flag.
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

	/** `effect give <targets> <effect> [seconds] [amplifier]`: 30 seconds and amplifier 0 unless given. */
	private static void registerEffectCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
		// There is no infinite duration and no hideParticles argument here, unlike vanilla, and
		// targets and effect are plain words rather than selector and resource arguments.
		dispatcher.register(m_82127_("effect").requires(s -> s.hasPermission(2))
				.then(m_82127_("give").then(argument("targets", StringArgumentType.word()).then(argument("effect", StringArgumentType.word()).executes(c -> giveEffect(c, 30, 0))
						.then(argument("seconds", IntegerArgumentType.integer(1, 1000000)).executes(c -> giveEffect(c, IntegerArgumentType.getInteger(c, "seconds"), 0))
								.then(argument("amplifier", IntegerArgumentType.integer(0, 255)).executes(c -> giveEffect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))))))));
	}

	private static int giveEffect(CommandContext<CommandSourceStack> context, int seconds, int amplifier) throws CommandSyntaxException {
		String name = StringArgumentType.getString(context, "effect");
		ResourceLocation key = ResourceLocation.tryParse(name);
		MobEffect effect = key == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(key);
		if (effect == null)
			throw new CommandSyntaxException("Unknown effect: " + name);
		int count = 0;
		for (Entity entity : targets(context))
			if (entity instanceof LivingEntity living && living.addEffect(new MobEffectInstance(effect, seconds * 20, amplifier, false, true), context.getSource().m_81373_()))
				count++;
		if (count == 0)
			throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		int applied = count;
		context.getSource().sendSuccess(() -> Component.m_237113_("Applied effect " + key + " to " + applied + " target(s)"));
		return count;
	}

	/** `kill [targets]`: the source's own entity unless targets are given. */
	private static void registerKillCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(m_82127_("kill").requires(s -> s.hasPermission(2)).executes(c -> kill(c, List.of(self(c))))
				.then(argument("targets", StringArgumentType.word()).executes(c -> kill(c, targets(c)))));
	}

	private static int kill(CommandContext<CommandSourceStack> context, List<Entity> targets) {
		for (Entity entity : targets)
			entity.kill();
		// This always uses the count form, unlike vanilla, which names the entity when only one
		// dies.
		context.getSource().sendSuccess(() -> Component.m_237113_("Killed " + targets.size() + " entities"));
		return targets.size();
	}

	private static Entity self(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		Entity entity = context.getSource().m_81373_();
		if (entity == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return entity;
	}

	/** The "targets" argument: @s, @p (nearest player), @a (all players), @e (all entities), a player's name or an entity's UUID. */
	private static List<Entity> targets(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		String target = StringArgumentType.getString(context, "targets");
		CommandSourceStack source = context.getSource();
		// Only entities of the source's own level are searched, unlike vanilla, where @a and @e
		// reach every dimension.
		List<Entity> all = source.getUnsidedLevel().getAllEntities();
		List<Entity> found = new ArrayList<>();
		switch (target) {
			case "@s" -> found.add(self(context));
			case "@e" -> found.addAll(all);
			case "@a" -> all.stream().filter(e -> e instanceof Player).forEach(found::add);
			case "@p" -> all.stream().filter(e -> e instanceof Player).min(Comparator.comparingDouble(e -> e.m_20238_(source.m_81371_()))).ifPresent(found::add);
			default -> all.stream().filter(e -> e.m_20149_().equals(target) || e instanceof Player player && player.m_36316_().getName().equals(target)).forEach(found::add);
		}
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}

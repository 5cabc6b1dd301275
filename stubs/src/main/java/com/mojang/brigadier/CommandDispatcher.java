// Stand-in for Brigadier: holds the command tree; parses a command line word by word and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	/** Splits the input at spaces, walks literal then argument nodes, and runs the command of the last node. */
	public int execute(String input, S source) throws CommandSyntaxException {
		String trimmed = input.trim();
		// Input is trimmed and cut at runs of spaces. Brigadier instead reads it with a
		// StringReader, where an argument type may read spaces itself, as quoted strings do.
		String[] tokens = trimmed.isEmpty() ? new String[0] : trimmed.split(" +");
		if (tokens.length == 0)
			throw new CommandSyntaxException("Unknown or incomplete command");
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandSyntaxException[] parseError = new CommandSyntaxException[1];
		CommandNode<S> last = walk(root, tokens, 0, source, arguments, parseError);
		if (last == null || last.getCommand() == null) {
			if (parseError[0] != null)
				throw parseError[0];
			throw new CommandSyntaxException("Unknown or incomplete command: " + trimmed);
		}
		return last.getCommand().run(new CommandContext<>(source, arguments));
	}

	private CommandNode<S> walk(CommandNode<S> node, String[] tokens, int index, S source, Map<String, Object> arguments, CommandSyntaxException[] parseError) {
		if (index == tokens.length)
			return node.getCommand() != null ? node : null;
		String token = tokens[index];
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode<S> literal && literal.getLiteral().equals(token) && child.canUse(source)) {
				CommandNode<S> found = walk(child, tokens, index + 1, source, arguments, parseError);
				if (found != null)
					return found;
			}
		}
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof ArgumentCommandNode<S, ?> argument && child.canUse(source)) {
				boolean greedy = argument.getType().greedy();
				// A greedy argument gets the remaining tokens rejoined with single spaces, so
				// extra spaces collapse; Brigadier's greedy string keeps the rest of the input as
				// typed.
				String text = greedy ? String.join(" ", Arrays.copyOfRange(tokens, index, tokens.length)) : token;
				Object value;
				try {
					value = argument.getType().parse(text);
				} catch (CommandSyntaxException e) {
					parseError[0] = e;
					continue;
				}
				arguments.put(argument.getName(), value);
				CommandNode<S> found = walk(child, tokens, greedy ? tokens.length : index + 1, source, arguments, parseError);
				if (found != null)
					return found;
				arguments.remove(argument.getName());
			}
		}
		return null;
	}
}

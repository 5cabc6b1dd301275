// Stand-in for Brigadier: a string argument (one word, or the rest of the input).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	private final boolean greedy;

	private StringArgumentType(boolean greedy) {
		this.greedy = greedy;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(false);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(String token) {
		// Any characters pass here and quotes are stripped, while Brigadier's word() reads only
		// unquoted letters, digits and _-.+.
		if (!greedy && token.length() >= 2 && token.startsWith("\"") && token.endsWith("\""))
			return token.substring(1, token.length() - 1);
		return token;
	}

	@Override
	public boolean greedy() {
		return greedy;
	}
}

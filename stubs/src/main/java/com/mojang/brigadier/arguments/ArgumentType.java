// Stand-in for Brigadier: the type of a command argument, parsed from one word of the input.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Parses one space-separated token of the input. */
	T parse(String token) throws CommandSyntaxException;

	/** True if this argument takes all the rest of the input (greedy string). */
	default boolean greedy() {
		// Brigadier's ArgumentType has no such method.
		return false;
	}
}

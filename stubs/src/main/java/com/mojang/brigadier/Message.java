// Stand-in for Brigadier: a message that has a plain string form.
package com.mojang.brigadier;

public interface Message {
	String getString();
}

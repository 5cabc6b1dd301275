// Stand-in for Forge: one cached fake player per level (never added to the level's players).
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"), "[Minecraft]");
	private static final Map<ServerLevel, Map<GameProfile, FakePlayer>> fakePlayers = new WeakHashMap<>();

	public static FakePlayer getMinecraft(ServerLevel level) {
		return get(level, MINECRAFT);
	}

	public static synchronized FakePlayer get(ServerLevel level, GameProfile username) {
		return fakePlayers.computeIfAbsent(level, l -> new java.util.HashMap<>()).computeIfAbsent(username, profile -> new FakePlayer(level, profile));
	}

	public static synchronized void unloadLevel(ServerLevel level) {
		fakePlayers.remove(level);
	}
}

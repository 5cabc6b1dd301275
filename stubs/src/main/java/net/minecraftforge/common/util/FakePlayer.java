// Stand-in for Forge: a server player that no one controls; it is shown nothing.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component chatComponent, boolean actionBar) {
	}
}

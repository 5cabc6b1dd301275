// Stand-in for Minecraft: the integrated server: its levels, player list, commands, world data and tick count.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.TagData;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer implements CommandSource {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PrimaryLevelData worldData = new PrimaryLevelData();
	private final PlayerList playerList;
	private final Commands commands = new Commands();

	public MinecraftServer() {
		this.playerList = new PlayerList();
	}

	/** Called by ServerLevel's constructor. */
	public void addLevel(ServerLevel level) {
		this.levels.put(level.dimension(), level);
	}

	public ServerLevel overworld() {
		return this.levels.get(Level.OVERWORLD);
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return this.levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return new ArrayList<>(this.levels.values());
	}

	public PlayerList getPlayerList() {
		return this.playerList;
	}

	// getCommands()
	public Commands m_129892_() {
		return this.commands;
	}

	/** The world data every level of this server shares (game rules, time, difficulty). */
	public PrimaryLevelData getWorldData() {
		return this.worldData;
	}

	public GameRules getGameRules() {
		return this.worldData.m_5470_();
	}

	public RegistryAccess registryAccess() {
		return TagData.registryAccess();
	}

	/** The command source of the server console (permission 4, no entity). */
	public CommandSourceStack createCommandSourceStack() {
		ServerLevel overworld = this.overworld();
		// The console source sits at the origin here; Minecraft places it at the overworld's
		// shared spawn position.
		return new CommandSourceStack(this, Vec3.f_82478_, Vec2.ZERO, overworld, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	/** One server tick: the world time advances and every level ticks (block ticks, then entities). */
	public void tick() {
		this.worldData.setGameTime(this.worldData.getGameTime() + 1);
		if (this.getGameRules().m_46207_(GameRules.RULE_DAYLIGHT))
			this.worldData.setDayTime(this.worldData.getDayTime() + 1);
		for (ServerLevel level : this.getAllLevels())
			level.tick();
	}

	/**
	 * Drops the message in this stub; Minecraft's server writes it to its log.
	 */
	@Override
	public void sendSystemMessage(Component message) {
	}

	@Override
	public boolean acceptsSuccess() {
		return true;
	}

	@Override
	public boolean acceptsFailure() {
		return true;
	}
}

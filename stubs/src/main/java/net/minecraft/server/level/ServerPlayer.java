// Stand-in for Minecraft: a player on the server: game mode, connection, recipe book, open menus, respawn copy.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.TagData;

public class ServerPlayer extends Player implements CommandSource {
	// connection
	public ServerGamePacketListenerImpl f_8906_;
	// gameMode
	public final ServerPlayerGameMode f_8941_;
	private final ServerRecipeBook recipeBook = new ServerRecipeBook();
	private int containerCounter;

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0f, profile);
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
	}

	/** Command feedback goes to the player's chat (sendSystemMessage). */
	@Override
	public boolean acceptsSuccess() {
		return true;
	}

	@Override
	public boolean acceptsFailure() {
		return true;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) this.m_9236_();
	}

	// setGameMode(gameType): false when the player already is in that mode
	public boolean m_143403_(GameType gameType) {
		if (!this.f_8941_.changeGameModeForPlayer(gameType))
			return false;
		if (gameType == GameType.SPECTATOR)
			this.stopRiding();
		return true;
	}

	@Override
	public boolean isSpectator() {
		return this.f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public boolean isCreative() {
		return this.f_8941_.m_9290_() == GameType.CREATIVE;
	}

	// getRecipeBook()
	public ServerRecipeBook m_8952_() {
		return this.recipeBook;
	}

	// awardRecipesByKey(ids): an id with no recipe in the data (data/<ns>/recipes/<path>.json) is ignored
	public void m_7902_(ResourceLocation[] recipes) {
		List<ResourceLocation> known = new ArrayList<>();
		for (ResourceLocation recipe : recipes)
			if (!TagData.readAll("data/" + recipe.getNamespace() + "/recipes/" + recipe.m_135815_() + ".json").isEmpty())
				known.add(recipe);
		this.recipeBook.addRecipes(known);
	}

	public int nextContainerCounter() {
		this.containerCounter = this.containerCounter % 100 + 1;
		return this.containerCounter;
	}

	/** Closes the open menu; the player is back in its inventory menu. */
	public void closeContainer() {
		this.containerMenu.removed(this);
		this.containerMenu = this.f_36095_;
	}

	/**
	 * Respawn copy from the player this one replaces: game mode and recipes always; the inventory
	 * and experience when nothing was lost (not a death, or keepInventory).
	 */
	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		this.f_8941_.changeGameModeForPlayer(that.f_8941_.m_9290_());
		this.recipeBook.copyOverData(that.recipeBook);
		// Minecraft also keeps inventory and experience when the old player was a spectator, and
		// on keepEverything copies health and food as well; this stub does neither.
		if (keepEverything || this.m_9236_().getGameRules().m_46207_(GameRules.f_46133_)) {
			this.m_150109_().replaceWith(that.m_150109_());
			this.experienceLevel = that.experienceLevel;
			this.totalExperience = that.totalExperience;
			this.experienceProgress = that.experienceProgress;
		}
	}

	/** The game mode is kept in the player's data, as vanilla keeps it across a logout. */
	@Override
	protected void addAdditionalSaveData(net.minecraft.nbt.CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Stored as the enum name here; Minecraft stores the mode's numeric id under this key, so
		// the saved data differs.
		tag.m_128359_("playerGameType", this.f_8941_.m_9290_().name());
	}

	@Override
	protected void readAdditionalSaveData(net.minecraft.nbt.CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("playerGameType"))
			this.m_143403_(GameType.valueOf(tag.m_128461_("playerGameType")));
	}
}

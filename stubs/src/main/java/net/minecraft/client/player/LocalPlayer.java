// Stand-in for Minecraft: the client's own player, the client-side twin of a ServerPlayer of the integrated server.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Minecraft.tick() copies the server player's position, rotation and abilities onto it (as the
 * server's packets would); the mod's own sync messages keep its capabilities up to date.
 */
public class LocalPlayer extends AbstractClientPlayer {
	private final ServerPlayer serverPlayer;
	private final ClientRecipeBook recipeBook = new ClientRecipeBook(this);

	public LocalPlayer(ClientLevel level, GameProfile profile, ServerPlayer serverPlayer) {
		super(level, profile);
		this.serverPlayer = serverPlayer;
	}

	/**
	 * The integrated server's player this client plays (null for a client without a server).
	 */
	public ServerPlayer getServerPlayer() {
		return this.serverPlayer;
	}

	// getRecipeBook()
	public ClientRecipeBook m_108631_() {
		return this.recipeBook;
	}

	/**
	 * closeContainer(): the server closes its menu (as the close packet makes it), the client
	 * closes its own and the screen.
	 */
	@Override
	public void m_6915_() {
		if (this.serverPlayer != null && this.serverPlayer.hasContainerOpen())
			this.serverPlayer.m_6915_();
		super.m_6915_();
		if (Minecraft.m_91087_().f_91074_ == this)
			Minecraft.m_91087_().setScreen(null);
	}

	/**
	 * Takes the server player's position, rotation and abilities (as the movement and abilities
	 * packets would).
	 */
	public void syncFromServer() {
		if (this.serverPlayer == null)
			return;
		net.minecraft.nbt.CompoundTag abilities = new net.minecraft.nbt.CompoundTag();
		this.serverPlayer.m_150110_().addSaveData(abilities);
		m_150110_().loadSaveData(abilities);
		setPos(this.serverPlayer.m_20185_(), this.serverPlayer.m_20186_(), this.serverPlayer.m_20189_());
		m_146922_(this.serverPlayer.m_146908_());
		setXRot(this.serverPlayer.m_146909_());
		this.yHeadRot = this.serverPlayer.yHeadRot;
		this.yBodyRot = this.serverPlayer.yBodyRot;
	}
}

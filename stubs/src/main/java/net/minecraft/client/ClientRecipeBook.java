// Stand-in for Minecraft: the client's recipe book; it knows what the matching server player's book knows (as if synced).
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.RecipeBook;

public class ClientRecipeBook extends RecipeBook {
	private final LocalPlayer player;

	/**
	 * Unlike Minecraft's, this recipe book is tied to a player.
	 */
	public ClientRecipeBook(LocalPlayer player) {
		this.player = player;
	}

	// contains(recipe)
	@Override
	public boolean m_12711_(ResourceLocation recipe) {
		if (this.player != null && this.player.getServerPlayer() != null && this.player.getServerPlayer().m_8952_().m_12711_(recipe))
			return true;
		return super.m_12711_(recipe);
	}
}

// Stand-in for Minecraft: a quad particle showing a sprite of its sprite set (not drawn here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/**
	 * Empty here, unlike Minecraft, which picks a random sprite from the set.
	 */
	public void pickSprite(SpriteSet sprites) {
	}
}

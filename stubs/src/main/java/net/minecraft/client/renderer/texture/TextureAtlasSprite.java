// Stand-in for Minecraft: a sprite of a texture atlas, known by its texture name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation contents() {
		return this.name;
	}

	public ResourceLocation getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return "TextureAtlasSprite{" + this.name + "}";
	}
}

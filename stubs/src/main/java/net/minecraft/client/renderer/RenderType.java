// Stand-in for Minecraft: a render type (nothing is drawn, so it keeps nothing).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		// The texture is dropped, unlike Minecraft, whose render type binds it.
		return new RenderType();
	}

	public static RenderType entityTranslucent(ResourceLocation texture) {
		return new RenderType();
	}
}

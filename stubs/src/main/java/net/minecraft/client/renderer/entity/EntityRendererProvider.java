// Stand-in for Minecraft: builds an entity renderer from the renderer context (XRenderer::new).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * Holds nothing, unlike Minecraft's context, which carries renderers and models.
	 */
	class Context {
	}
}

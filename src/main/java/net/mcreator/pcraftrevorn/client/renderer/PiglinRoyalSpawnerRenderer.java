/*
 * Renderer for the piglin royal spawner that adds nothing to EntityRenderer except a texture
 * location under the mod's entity textures folder.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalSpawnerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The spawner is not animated and has no model, so this renderer draws nothing of its own.
 */
public class PiglinRoyalSpawnerRenderer extends EntityRenderer<PiglinRoyalSpawnerEntity> {
	public PiglinRoyalSpawnerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(PiglinRoyalSpawnerEntity entity) {
		// A new ResourceLocation is built on every call rather than kept in a field.
		return new ResourceLocation("pcraftrevorn", "textures/entities/piglin_royal_spawner.png");
	}
}

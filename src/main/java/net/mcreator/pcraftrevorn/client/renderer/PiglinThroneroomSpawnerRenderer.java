/*
 * Renderer for the piglin throneroom spawner that only supplies a texture location and otherwise
 * keeps EntityRenderer's behaviour.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.PiglinThroneroomSpawnerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The spawner is not animated and has no model, so this renderer draws nothing of its own.
 */
public class PiglinThroneroomSpawnerRenderer extends EntityRenderer<PiglinThroneroomSpawnerEntity> {
	public PiglinThroneroomSpawnerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(PiglinThroneroomSpawnerEntity entity) {
		// A fresh ResourceLocation for the same fixed path is created each time this is called.
		return new ResourceLocation("pcraftrevorn", "textures/entities/piglin_throneroom_spawner.png");
	}
}

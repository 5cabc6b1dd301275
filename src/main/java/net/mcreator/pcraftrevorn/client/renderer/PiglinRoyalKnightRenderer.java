/*
 * Renders the piglin royal knight through GeckoLib with PiglinRoyalKnightModel, choosing a
 * translucent render type made from whatever texture location the renderer returns for that entity
 * and ignoring the texture argument.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.entity.model.PiglinRoyalKnightModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the piglin royal knight with the texture its armor, gender and weight stage name.
 */
public class PiglinRoyalKnightRenderer extends GeoEntityRenderer<PiglinRoyalKnightEntity> {
	public PiglinRoyalKnightRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PiglinRoyalKnightModel());
	}

	@Override
	public RenderType getRenderType(PiglinRoyalKnightEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

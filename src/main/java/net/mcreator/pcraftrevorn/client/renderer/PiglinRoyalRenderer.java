/*
 * Renders the piglin royal with PiglinRoyalModel through GeckoLib, using a translucent render type
 * built from the entity's looked-up texture location instead of the texture argument.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.model.PiglinRoyalModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the piglin royal with the piglin_royalty geometry.
 */
public class PiglinRoyalRenderer extends GeoEntityRenderer<PiglinRoyalEntity> {
	public PiglinRoyalRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PiglinRoyalModel());
	}

	@Override
	public RenderType getRenderType(PiglinRoyalEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

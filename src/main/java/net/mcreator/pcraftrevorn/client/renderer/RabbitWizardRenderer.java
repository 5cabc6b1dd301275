/*
 * Renders the rabbit wizard through GeckoLib with RabbitWizardModel, choosing a translucent render
 * type made from the texture location looked up for the entity rather than the texture argument
 * passed in.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.model.RabbitWizardModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the rabbit wizard with the rabbit geometry (head bone Skull_DONOTTOUCH).
 */
public class RabbitWizardRenderer extends GeoEntityRenderer<RabbitWizardEntity> {
	public RabbitWizardRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RabbitWizardModel());
	}

	@Override
	public RenderType getRenderType(RabbitWizardEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

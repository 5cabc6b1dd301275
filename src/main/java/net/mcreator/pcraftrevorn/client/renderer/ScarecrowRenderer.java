/*
 * Renders the scarecrow with ScarecrowModel through GeckoLib, using a translucent render type
 * built from the entity's looked-up texture location and ignoring the texture argument.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.model.ScarecrowModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the scarecrow with the texture its health stage names.
 */
public class ScarecrowRenderer extends GeoEntityRenderer<ScarecrowEntity> {
	public ScarecrowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ScarecrowModel());
	}

	@Override
	public RenderType getRenderType(ScarecrowEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

/*
 * Renders the binding ring entity with BindingRingModel through GeckoLib, using a translucent
 * render type built from the texture location the renderer looks up for the entity rather than the
 * texture argument it is given.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.BindingRingEntity;
import net.mcreator.pcraftrevorn.entity.model.BindingRingModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the binding ring; its bones move only as its animation file drives them.
 */
public class BindingRingRenderer extends GeoEntityRenderer<BindingRingEntity> {
	public BindingRingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BindingRingModel());
	}

	@Override
	public RenderType getRenderType(BindingRingEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

/*
 * Renders the shielding ring entity with ShieldingRingModel through GeckoLib, choosing a
 * translucent render type built from the texture location looked up for that entity instead of the
 * given texture argument.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.ShieldingRingEntity;
import net.mcreator.pcraftrevorn.entity.model.ShieldingRingModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the shielding ring; its bones move only as its animation file drives them.
 */
public class ShieldingRingRenderer extends GeoEntityRenderer<ShieldingRingEntity> {
	public ShieldingRingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShieldingRingModel());
	}

	@Override
	public RenderType getRenderType(ShieldingRingEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

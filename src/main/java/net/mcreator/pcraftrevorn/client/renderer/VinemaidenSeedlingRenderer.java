/*
 * Renders the vinemaiden seedling through GeckoLib with its own model, drawn with an alpha-blended
 * render type.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.VinemaidenSeedlingEntity;
import net.mcreator.pcraftrevorn.entity.model.VinemaidenSeedlingModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the vinemaiden seedling. Its model has no head tracking.
 */
public class VinemaidenSeedlingRenderer extends GeoEntityRenderer<VinemaidenSeedlingEntity> {
	public VinemaidenSeedlingRenderer(EntityRendererProvider.Context renderManager) {
		// The model instance supplies geometry, texture and animation lookups; this renderer only
		// chooses the render type.
		super(renderManager, new VinemaidenSeedlingModel());
	}

	@Override
	public RenderType getRenderType(VinemaidenSeedlingEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used; the texture is looked up again from the entity, and
		// the translucent type blends partly transparent texels instead of cutting them out.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

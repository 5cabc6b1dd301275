/*
 * Renders the zombie through GeckoLib with ZombieModel, drawn with an alpha-blended render type.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.entity.model.ZombieModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the zombie with the texture its decor, gender and weight stage name.
 */
public class ZombieRenderer extends GeoEntityRenderer<ZombieEntity> {
	public ZombieRenderer(EntityRendererProvider.Context renderManager) {
		// One ZombieModel serves every zombie this renderer draws, so per-entity differences must
		// come from the entity handed in at render time.
		super(renderManager, new ZombieModel());
	}

	@Override
	public RenderType getRenderType(ZombieEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Built from the texture looked up for this zombie, so partial transparency in it is
		// blended.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}
}

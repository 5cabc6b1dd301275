/*
 * GeckoLib renderer for the basaltmite: it draws BasaltmiteModel with a translucent render type
 * built from the model's texture for the entity. Before each draw it sets both width and height
 * scale to the value BasaltmiteEntityVisualScaleProcedure returns for that entity.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.model.BasaltmiteModel;
import net.mcreator.pcraftrevorn.procedures.BasaltmiteEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the basaltmite at the scale of its SIZE attribute.
 */
public class BasaltmiteRenderer extends GeoEntityRenderer<BasaltmiteEntity> {
	public BasaltmiteRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BasaltmiteModel());
	}

	@Override
	public RenderType getRenderType(BasaltmiteEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored; the location is looked up again for the entity.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, BasaltmiteEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		float scale = (float) BasaltmiteEntityVisualScaleProcedure.execute(entity);
		// Both scale fields belong to this one renderer and are overwritten on every draw, so each
		// basaltmite gets its own value as long as they are set before super.preRender uses them.
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

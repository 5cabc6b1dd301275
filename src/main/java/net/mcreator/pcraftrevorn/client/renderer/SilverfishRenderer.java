/*
 * GeckoLib renderer for the silverfish: it draws SilverfishModel with a translucent render type
 * from the entity's texture location. Before each draw it sets width and height scale from
 * SilverfishEntityVisualScaleProcedure, which takes no arguments and so gives the same scale to
 * every silverfish whatever its state.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.model.SilverfishModel;
import net.mcreator.pcraftrevorn.procedures.SilverfishEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the silverfish at the constant scale of SilverfishEntityVisualScaleProcedure (0.85).
 */
public class SilverfishRenderer extends GeoEntityRenderer<SilverfishEntity> {
	public SilverfishRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SilverfishModel());
	}

	@Override
	public RenderType getRenderType(SilverfishEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is unused; the location is looked up for the entity instead.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, SilverfishEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// The procedure gets no entity, so the scale cannot differ between silverfish.
		float scale = (float) SilverfishEntityVisualScaleProcedure.execute();
		this.scaleHeight = scale;
		// Set before super.preRender so the base class draws with this scale on the current frame.
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

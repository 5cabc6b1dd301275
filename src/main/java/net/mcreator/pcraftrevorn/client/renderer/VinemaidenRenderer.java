/*
 * GeckoLib renderer for the vinemaiden: it draws VinemaidenModel with a translucent render type
 * from the entity's texture location. Before each draw it sets width and height scale to the value
 * ReturnSizeProcedure returns for that entity, so her drawn size follows that procedure frame by
 * frame.
 */
package net.mcreator.pcraftrevorn.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.model.VinemaidenModel;
import net.mcreator.pcraftrevorn.procedures.ReturnSizeProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the vinemaiden at the scale of her SIZE attribute, which VinemaidenTamedProcedure eases between 1 and 1.2.
 */
public class VinemaidenRenderer extends GeoEntityRenderer<VinemaidenEntity> {
	public VinemaidenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VinemaidenModel());
	}

	@Override
	public RenderType getRenderType(VinemaidenEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is ignored; the location is looked up for the entity.
		return RenderType.entityTranslucent(getTextureLocation(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, VinemaidenEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		float scale = (float) ReturnSizeProcedure.execute(entity);
		this.scaleHeight = scale;
		// These fields are shared by all vinemaidens this renderer draws, so each draw overwrites
		// them before super.preRender uses them.
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

// Stand-in for GeckoLib: renders a GeckoLib entity; render runs the model's animation pass and keeps the scale and render type used.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * A renderer sets its scale in preRender (scaleWidth/scaleHeight, then super.preRender applies
 * them to the pose); getLastScaleWidth/Height give the scale of the last render.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;
	private float lastScaleWidth = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	public long getInstanceId(T animatable) {
		return animatable.getId();
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return this.model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityCutoutNoCull(texture);
	}

	/**
	 * Before the model is drawn: scales the pose by scaleWidth/scaleHeight.
	 */
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.scale(this.scaleWidth, this.scaleHeight, this.scaleWidth);
	}

	/**
	 * Draws nothing: runs the model's animation pass (the controllers' predicates, then
	 * setCustomAnimations) with the entity's movement and head angles.
	 */
	public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		AnimationState<T> state = new AnimationState<>(partialTick);
		long instanceId = getInstanceId(animatable);
		// The angles are used as they are, with no interpolation by partialTick; GeckoLib's
		// renderer lerps the body yaw, head yaw and pitch between the previous and current tick.
		float bodyYaw = animatable instanceof LivingEntity living ? living.yBodyRot : animatable.m_146908_();
		float headYaw = animatable instanceof LivingEntity living ? living.yHeadRot : animatable.m_146908_();
		float netHeadYaw = wrapDegrees(headYaw - bodyYaw);
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(-netHeadYaw, -animatable.m_146909_()));
		this.model.handleAnimations(animatable, instanceId, state);
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		ResourceLocation texture = getTextureLocation(entity);
		RenderType renderType = getRenderType(entity, texture, bufferSource, partialTick);
		VertexConsumer buffer = renderType == null ? null : bufferSource.getBuffer(renderType);
		BakedGeoModel baked = this.model.getBakedModel(this.model.getModelResource(entity));
		preRender(poseStack, entity, baked, bufferSource, buffer, false, partialTick, packedLight, 655360, 1, 1, 1, 1);
		this.lastScaleWidth = this.scaleWidth;
		actuallyRender(poseStack, entity, baked, renderType, bufferSource, buffer, false, partialTick, packedLight, 655360, 1, 1, 1, 1);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	public float getLastScaleWidth() {
		return this.lastScaleWidth;
	}

	private static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}
}

// Stand-in for GeckoLib: renders a GeckoLib item; rendering a stack runs the model's animation pass.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	protected final GeoModel<T> model;
	protected T animatable;
	protected ItemStack currentItemStack;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;
	private RenderType lastRenderType;
	private int timesRendered;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return this.model;
	}

	public T getAnimatable() {
		return this.animatable;
	}

	public ItemStack getCurrentItemStack() {
		return this.currentItemStack;
	}

	public long getInstanceId(T animatable) {
		return System.identityHashCode(this.currentItemStack);
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return this.model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.entityCutoutNoCull(texture);
	}

	public GeoItemRenderer<T> withScale(float scale) {
		this.scaleWidth = scale;
		this.scaleHeight = scale;
		return this;
	}

	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.scale(this.scaleWidth, this.scaleHeight, this.scaleWidth);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void renderByItem(ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.animatable = (T) stack.m_41720_();
		this.currentItemStack = stack;
		poseStack.pushPose();
		ResourceLocation texture = getTextureLocation(this.animatable);
		RenderType renderType = getRenderType(this.animatable, texture, bufferSource, 1.0F);
		VertexConsumer buffer = renderType == null ? null : bufferSource.getBuffer(renderType);
		BakedGeoModel baked = this.model.getBakedModel(this.model.getModelResource(this.animatable));
		preRender(poseStack, this.animatable, baked, bufferSource, buffer, false, 1.0F, packedLight, packedOverlay, 1, 1, 1, 1);
		AnimationState<T> state = new AnimationState<>(this.animatable, 0, 0, 1.0F, false);
		state.setData(DataTickets.TICK, this.animatable.getTick(stack));
		state.setData(DataTickets.ITEMSTACK, stack);
		this.model.handleAnimations(this.animatable, getInstanceId(this.animatable), state);
		poseStack.popPose();
		this.lastRenderType = renderType;
		this.timesRendered++;
	}

	public RenderType getLastRenderType() {
		return this.lastRenderType;
	}

	public int getTimesRendered() {
		return this.timesRendered;
	}
}

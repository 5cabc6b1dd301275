/*
 * Links the silverfish entity to its silverfish animation and geometry files and to a texture
 * chosen by getTexture(). During animation handling GeckoLib calls setCustomAnimations, which
 * turns the Skull bone to the entity's head pitch and yaw.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SilverfishModel extends GeoModel<SilverfishEntity> {
	@Override
	public ResourceLocation getAnimationResource(SilverfishEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/silverfish.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SilverfishEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/silverfish.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SilverfishEntity entity) {
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(SilverfishEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		// A missing Skull bone skips head tracking.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Both angles are multiplied by Mth.DEG_TO_RAD, which is π/180, because the model data
			// is in degrees; a yaw of 180 becomes about 3.142.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

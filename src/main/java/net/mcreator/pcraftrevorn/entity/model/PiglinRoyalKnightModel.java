/*
 * Maps the piglin royal knight to its animation, geometry and texture resources in the
 * pcraftrevorn namespace, where the texture file name is whatever getTexture() returns plus .png.
 * During animation it rotates the Skull bone from the entity's pitch and yaw.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PiglinRoyalKnightModel extends GeoModel<PiglinRoyalKnightEntity> {
	@Override
	public ResourceLocation getAnimationResource(PiglinRoyalKnightEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/piglin_royal_knight.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PiglinRoyalKnightEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/piglin_royal_knight.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PiglinRoyalKnightEntity entity) {
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(PiglinRoyalKnightEntity animatable, long instanceId, AnimationState animationState) {
		// getBone returns null when the loaded geometry has no bone by this name, and the check
		// below then leaves the head untouched.
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			// Net head yaw is the head's turn relative to the body, converted from degrees, so 90
			// gives about 1.571 radians.
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

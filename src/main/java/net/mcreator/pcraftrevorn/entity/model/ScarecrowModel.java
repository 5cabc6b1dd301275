/*
 * Tells GeckoLib where the scarecrow's geometry, animations and per-entity texture live, and turns
 * the head bone toward where the entity is looking. GeckoLib calls the three resource getters when
 * it renders, and calls setCustomAnimations during each render pass for each instance, so the head
 * rotation is set again every frame.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Fixed scarecrow geometry and animations; the texture follows the name the entity holds, such as
 * scarecrow_female0_health1.
 */
public class ScarecrowModel extends GeoModel<ScarecrowEntity> {
	@Override
	public ResourceLocation getAnimationResource(ScarecrowEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/scarecrow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScarecrowEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/scarecrow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScarecrowEntity entity) {
		// Only the texture varies per entity, so entities that share a texture name also share one
		// texture file.
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ScarecrowEntity animatable, long instanceId, AnimationState animationState) {
		// The head turns only if scarecrow.geo.json has a bone named "Skull".
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		if (head != null) {
			// The look angles come from the render state's entity model data, in degrees.
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Bone rotations are set in radians, so each angle is scaled by DEG_TO_RAD: a 30
			// degree pitch becomes about 0.524 rad. Pitch drives the X axis and net head yaw, the
			// head's turn relative to the body, drives Y.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

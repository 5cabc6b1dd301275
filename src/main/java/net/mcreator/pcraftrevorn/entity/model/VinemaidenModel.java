/*
 * Supplies the vinemaiden's animation, geometry and texture locations, all in the pcraftrevorn
 * namespace, and makes its head follow its gaze by rotating the Skull bone from the entity model
 * data on each animation pass.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class VinemaidenModel extends GeoModel<VinemaidenEntity> {
	@Override
	public ResourceLocation getAnimationResource(VinemaidenEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/vinemaiden.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VinemaidenEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/vinemaiden.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VinemaidenEntity entity) {
		// The entity decides the texture, so different instances can show different files under
		// textures/entities.
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(VinemaidenEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		if (head != null) {
			// The raw AnimationState means getData yields an Object, hence the cast before reading
			// headPitch and netHeadYaw.
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

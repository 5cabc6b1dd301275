/*
 * Gives GeckoLib the rabbit wizard's resources, using the rabbit animation and geometry files and
 * a texture named by getTexture(). Head tracking rotates the bone called Skull_DONOTTOUCH rather
 * than Skull, so that exact name must exist in rabbit.geo.json for the head to follow the entity's
 * gaze.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class RabbitWizardModel extends GeoModel<RabbitWizardEntity> {
	@Override
	public ResourceLocation getAnimationResource(RabbitWizardEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/rabbit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RabbitWizardEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/rabbit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RabbitWizardEntity entity) {
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(RabbitWizardEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull_DONOTTOUCH");
		// Without a bone of that name nothing is rotated and no error is raised, so a renamed bone
		// quietly stops head tracking.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

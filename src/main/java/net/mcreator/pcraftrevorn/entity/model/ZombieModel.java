/*
 * Ties the zombie entity to its zombie animation, geometry and texture files in the pcraftrevorn
 * namespace, then keeps the Skull bone aligned with where the entity looks by setting its X and Y
 * rotation from the entity model data.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ZombieModel extends GeoModel<ZombieEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZombieEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/zombie.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZombieEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/zombie.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZombieEntity entity) {
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ZombieEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch tilts the head about X and net yaw turns it about Y, each converted from
			// degrees; a pitch of 60 gives about 1.047 radians.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

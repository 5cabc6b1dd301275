/*
 * Resolves the piglin royal's animation and geometry from the piglin_royalty files and its texture
 * from the entity's getTexture() name, then on each animation pass aims the Skull bone using the
 * entity's head pitch and net yaw.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PiglinRoyalModel extends GeoModel<PiglinRoyalEntity> {
	@Override
	public ResourceLocation getAnimationResource(PiglinRoyalEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/piglin_royalty.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PiglinRoyalEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/piglin_royalty.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PiglinRoyalEntity entity) {
		// The name is concatenated as is, so a value such as piglin_royal resolves to
		// pcraftrevorn:textures/entities/piglin_royal.png.
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(PiglinRoyalEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch arrives in degrees and bones expect radians, so -45 becomes about -0.785.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

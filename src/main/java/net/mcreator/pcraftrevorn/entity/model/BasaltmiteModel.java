/*
 * Tells GeckoLib where to find the basaltmite's animation, geometry and texture files, all under
 * the pcraftrevorn namespace, and turns the Skull bone on each animation pass so the head follows
 * where the entity looks. Only the texture path depends on the entity, through its getTexture()
 * value.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BasaltmiteModel extends GeoModel<BasaltmiteEntity> {
	@Override
	public ResourceLocation getAnimationResource(BasaltmiteEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/basaltmite.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BasaltmiteEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/basaltmite.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BasaltmiteEntity entity) {
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(BasaltmiteEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		if (head != null) {
			// AnimationState is used as a raw type, so getData returns a plain Object and the cast
			// to EntityModelData is needed before the head angles can be read.
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Model data gives angles in degrees while bones take radians, so a pitch of 30
			// becomes about 0.524 here; if the geo file has no Skull bone, the null check above
			// skips both rotations.
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

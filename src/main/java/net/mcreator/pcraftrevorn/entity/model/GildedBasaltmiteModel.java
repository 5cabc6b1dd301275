/*
 * Supplies GeckoLib with the gilded basaltmite's resources, reusing the same animation and
 * geometry files as the plain basaltmite so that only the texture from getTexture() sets the two
 * apart. On each animation pass it points the Skull bone along the entity's head pitch and yaw.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GildedBasaltmiteModel extends GeoModel<GildedBasaltmiteEntity> {
	@Override
	public ResourceLocation getAnimationResource(GildedBasaltmiteEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/basaltmite.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GildedBasaltmiteEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/basaltmite.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GildedBasaltmiteEntity entity) {
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(GildedBasaltmiteEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Skull");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}

/*
 * Points GeckoLib at the shielding ring's animation, geometry and texture files; unlike the
 * head-tracking models it has no setCustomAnimations override, so no bone is rotated in code here.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.ShieldingRingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShieldingRingModel extends GeoModel<ShieldingRingEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShieldingRingEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/shielding_ring.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShieldingRingEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/shielding_ring.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShieldingRingEntity entity) {
		// The texture name is asked of the entity each time, so different instances can use
		// different files.
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

}

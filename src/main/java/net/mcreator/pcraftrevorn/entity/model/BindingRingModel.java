/*
 * Gives GeckoLib the binding ring's geometry, animation and texture locations, all in the
 * pcraftrevorn namespace. The geometry and animation paths are fixed, while the texture path is
 * rebuilt from the entity each time GeckoLib asks for it.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.BindingRingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Like the shielding ring's model: no setCustomAnimations override, so bones move only as the
 * animation file drives them, and only the texture varies per entity.
 */
public class BindingRingModel extends GeoModel<BindingRingEntity> {
	@Override
	public ResourceLocation getAnimationResource(BindingRingEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/binding_ring.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BindingRingEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/binding_ring.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BindingRingEntity entity) {
		// getTexture() must return a bare file name, because the folder and the .png extension are
		// added here: a name N resolves to pcraftrevorn:textures/entities/N.png.
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

}

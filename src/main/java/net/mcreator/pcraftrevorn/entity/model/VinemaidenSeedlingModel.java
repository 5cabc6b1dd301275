/*
 * Returns the seedling's vinemaiden_seedling animation and geometry locations and a texture path
 * built from getTexture(); with no setCustomAnimations override, no head tracking is applied and
 * no bones are rotated in code here.
 */
package net.mcreator.pcraftrevorn.entity.model;

import net.mcreator.pcraftrevorn.entity.VinemaidenSeedlingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VinemaidenSeedlingModel extends GeoModel<VinemaidenSeedlingEntity> {
	@Override
	public ResourceLocation getAnimationResource(VinemaidenSeedlingEntity entity) {
		return new ResourceLocation("pcraftrevorn", "animations/vinemaiden_seedling.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VinemaidenSeedlingEntity entity) {
		return new ResourceLocation("pcraftrevorn", "geo/vinemaiden_seedling.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VinemaidenSeedlingEntity entity) {
		return new ResourceLocation("pcraftrevorn", "textures/entities/" + entity.getTexture() + ".png");
	}

}

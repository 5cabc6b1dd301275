/*
 * Gives GeckoLib the fixed geometry, animation and texture locations for the plain rabbit staff,
 * none of them depending on the animatable passed in.
 */
package net.mcreator.pcraftrevorn.item.model;

import net.mcreator.pcraftrevorn.item.RabbitStaffItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RabbitStaffItemModel extends GeoModel<RabbitStaffItem> {
	@Override
	public ResourceLocation getAnimationResource(RabbitStaffItem animatable) {
		return new ResourceLocation("pcraftrevorn", "animations/rabbit_staff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RabbitStaffItem animatable) {
		return new ResourceLocation("pcraftrevorn", "geo/rabbit_staff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RabbitStaffItem animatable) {
		// Shares geometry and animation with the gold and bloodlust variants; only this texture
		// differs.
		return new ResourceLocation("pcraftrevorn", "textures/item/rabbit_staff0.png");
	}
}

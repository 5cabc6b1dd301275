/*
 * Gives GeckoLib the fixed geometry, animation and texture locations for the bloodlust rabbit
 * staff, all under the pcraftrevorn namespace.
 */
package net.mcreator.pcraftrevorn.item.model;

import net.mcreator.pcraftrevorn.item.RabbitStaffBloodlustItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RabbitStaffBloodlustItemModel extends GeoModel<RabbitStaffBloodlustItem> {
	@Override
	public ResourceLocation getAnimationResource(RabbitStaffBloodlustItem animatable) {
		return new ResourceLocation("pcraftrevorn", "animations/rabbit_staff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RabbitStaffBloodlustItem animatable) {
		return new ResourceLocation("pcraftrevorn", "geo/rabbit_staff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RabbitStaffBloodlustItem animatable) {
		// Only this texture path differs from the other two rabbit staff models. Each getter
		// ignores the animatable and builds a new location on every call.
		return new ResourceLocation("pcraftrevorn", "textures/item/rabbit_staff2.png");
	}
}

/*
 * Gives GeckoLib the fixed geometry, animation and texture locations for the gold rabbit staff
 * under the pcraftrevorn namespace.
 */
package net.mcreator.pcraftrevorn.item.model;

import net.mcreator.pcraftrevorn.item.RabbitStaffGoldItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RabbitStaffGoldItemModel extends GeoModel<RabbitStaffGoldItem> {
	@Override
	public ResourceLocation getAnimationResource(RabbitStaffGoldItem animatable) {
		return new ResourceLocation("pcraftrevorn", "animations/rabbit_staff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RabbitStaffGoldItem animatable) {
		return new ResourceLocation("pcraftrevorn", "geo/rabbit_staff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RabbitStaffGoldItem animatable) {
		// Animation and geometry match the other rabbit staff models, so this texture is what sets
		// the gold staff apart.
		return new ResourceLocation("pcraftrevorn", "textures/item/rabbit_staff1.png");
	}
}

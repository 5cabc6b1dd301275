/*
 * Ties the bloodlust staff item to a GeckoLib item renderer built around a new instance of its
 * model.
 */
package net.mcreator.pcraftrevorn.item.renderer;

import net.mcreator.pcraftrevorn.item.RabbitStaffBloodlustItem;
import net.mcreator.pcraftrevorn.item.model.RabbitStaffBloodlustItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Draws RabbitStaffBloodlustItem with its GeckoLib model. Created only on the client, by the item's initializeClient.
 */
public class RabbitStaffBloodlustItemRenderer extends GeoItemRenderer<RabbitStaffBloodlustItem> {
	public RabbitStaffBloodlustItemRenderer() {
		// Each renderer owns its own model object, which supplies the geometry, animation and
		// texture locations.
		super(new RabbitStaffBloodlustItemModel());
	}
}

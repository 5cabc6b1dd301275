/*
 * Ties the plain staff item to a GeckoLib item renderer built around a new instance of its model.
 */
package net.mcreator.pcraftrevorn.item.renderer;

import net.mcreator.pcraftrevorn.item.RabbitStaffItem;
import net.mcreator.pcraftrevorn.item.model.RabbitStaffItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Draws RabbitStaffItem with its GeckoLib model. Created only on the client, by the item's initializeClient.
 */
public class RabbitStaffItemRenderer extends GeoItemRenderer<RabbitStaffItem> {
	public RabbitStaffItemRenderer() {
		// The renderer keeps its own model object, which supplies the resource locations used for
		// drawing.
		super(new RabbitStaffItemModel());
	}
}

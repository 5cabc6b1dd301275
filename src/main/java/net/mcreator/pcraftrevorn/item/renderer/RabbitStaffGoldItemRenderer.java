/*
 * Ties the gold staff item to a GeckoLib item renderer built around a new instance of its model.
 */
package net.mcreator.pcraftrevorn.item.renderer;

import net.mcreator.pcraftrevorn.item.RabbitStaffGoldItem;
import net.mcreator.pcraftrevorn.item.model.RabbitStaffGoldItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

/**
 * Draws RabbitStaffGoldItem with its GeckoLib model. Created only on the client, by the item's initializeClient.
 */
public class RabbitStaffGoldItemRenderer extends GeoItemRenderer<RabbitStaffGoldItem> {
	public RabbitStaffGoldItemRenderer() {
		// Every renderer gets a fresh model object, which supplies the resource locations it draws
		// from.
		super(new RabbitStaffGoldItemModel());
	}
}

// Stand-in for GeckoLib: renders a GeckoLib item; rendering a stack runs the model's animation pass.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	/**
	 * The model argument is ignored here, so nothing is rendered or animated; GeckoLib's item
	 * renderer keeps the model and renders the stack with it.
	 */
	public GeoItemRenderer(GeoModel<T> model) {
	}
}

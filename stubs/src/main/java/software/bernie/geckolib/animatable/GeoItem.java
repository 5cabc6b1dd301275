// Stand-in for GeckoLib: an item animated by GeckoLib; its animation clock is the client's tick count.
package software.bernie.geckolib.animatable;

import net.minecraft.client.Minecraft;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
	@Override
	default double getTick(Object itemStack) {
		return Minecraft.m_91087_().getClientTickCount();
	}
}

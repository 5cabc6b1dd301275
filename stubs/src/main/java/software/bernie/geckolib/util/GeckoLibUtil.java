// Stand-in for GeckoLib: helper that creates an animatable's instance cache.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
	/**
	 * Every animatable gets the same kind of cache here; GeckoLib gives singleton animatables
	 * (anything that is not an entity or block entity) a shared cache and the rest an instanced
	 * one.
	 */
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return new AnimatableInstanceCache(animatable);
	}
}

// Stand-in for GeckoLib: anything animated by GeckoLib (entities, items).
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
	void registerControllers(AnimatableManager.ControllerRegistrar controllers);

	AnimatableInstanceCache getAnimatableInstanceCache();

	/**
	 * The animation clock of the object, in ticks.
	 */
	double getTick(Object object);
}

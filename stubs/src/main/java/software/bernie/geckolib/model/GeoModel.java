// Stand-in for GeckoLib: a model's resources (geo, texture, animation) and its animation pass for one frame.
package software.bernie.geckolib.model;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.util.JsonUtil;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Set<ResourceLocation> LOADED_ANIMATION_FILES = new HashSet<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	private ResourceLocation activeModelResource;
	private BakedGeoModel currentModel;

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public AnimationProcessor<T> getAnimationProcessor() {
		return this.processor;
	}

	/**
	 * Bones come from the geo file on the classpath (assets/<namespace>/<path>); a missing file
	 * gives a model without bones (bones can still be registered on the AnimationProcessor).
	 */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		if (this.currentModel == null || !location.equals(this.activeModelResource)) {
			this.activeModelResource = location;
			// A missing or unreadable geo file gives a model without bones here, not an error;
			// GeckoLib's getBakedModel throws when the model is not in its cache.
			Object geo = JsonUtil.readAsset(location);
			this.currentModel = AnimationProcessor.bakeGeoFile(geo);
			if (geo != null)
				this.processor.setActiveModel(this.currentModel);
		}
		return this.currentModel;
	}

	/**
	 * Hook for the model's own bone changes after the controllers ran.
	 */
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	/**
	 * One animation pass: every controller of the instance runs its predicate at the animatable's
	 * clock plus the partial tick, then setCustomAnimations.
	 */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		ResourceLocation animations = getAnimationResource(animatable);
		// Each animation file is read and registered once per location for the whole process, the
		// first time a model needs it; GeckoLib loads all animation files into its cache on
		// resource reload.
		if (animations != null && LOADED_ANIMATION_FILES.add(animations))
			AnimationProcessor.registerAnimations(JsonUtil.readAsset(animations));
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		manager.process(animationState, animatable.getTick(animatable) + animationState.getPartialTick());
		setCustomAnimations(animatable, instanceId, animationState);
	}
}

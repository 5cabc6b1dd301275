// Stand-in for GeckoLib: a model's bones by name, and the animations (name, length, loop) read from animation files.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	/**
	 * One table holds the animations of every file, keyed by name alone, so a name that appears in
	 * two files keeps only the one registered last; GeckoLib looks animations up per animation
	 * file.
	 */
	private static final Map<String, Animation> KNOWN_ANIMATIONS = new HashMap<>();
	private final Map<String, CoreGeoBone> bones = new LinkedHashMap<>();

	public AnimationProcessor() {
	}

	/**
	 * The bone of that name in the active model, or null if the model has none.
	 */
	public CoreGeoBone getBone(String boneName) {
		return this.bones.get(boneName);
	}

	public void registerBone(CoreGeoBone bone) {
		this.bones.put(bone.getName(), bone);
	}

	/**
	 * Replaces the bones with those of the given baked model.
	 */
	public void setActiveModel(BakedGeoModel model) {
		this.bones.clear();
		for (GeoBone bone : model.topLevelBones())
			register(bone);
	}

	private void register(GeoBone bone) {
		registerBone(bone);
		for (GeoBone child : bone.getChildBones())
			register(child);
	}

	/**
	 * Runs every controller of the manager at the given animation time.
	 */
	public static void registerAnimation(Animation animation) {
		KNOWN_ANIMATIONS.put(animation.name(), animation);
	}

	public static Animation findAnimation(String name) {
		return KNOWN_ANIMATIONS.get(name);
	}

	/**
	 * Registers the animations of a GeckoLib animation file (already parsed): animation_length in
	 * seconds becomes ticks, "loop" true/"hold_on_last_frame" become the loop type.
	 */
	@SuppressWarnings("unchecked")
	public static void registerAnimations(Object animationFile) {
		if (!(animationFile instanceof Map<?, ?> root) || !(root.get("animations") instanceof Map<?, ?> animations))
			return;
		for (Map.Entry<?, ?> entry : animations.entrySet()) {
			if (!(entry.getValue() instanceof Map<?, ?> data))
				continue;
			// A missing animation_length gives 0 here, so a play-once stage of that animation ends
			// as soon as it starts; GeckoLib instead works the length out from the keyframes.
			double seconds = data.get("animation_length") instanceof Double d ? d : 0;
			Object loop = data.get("loop");
			Animation.LoopType loopType = Boolean.TRUE.equals(loop) ? Animation.LoopType.LOOP
					: "hold_on_last_frame".equals(loop) ? Animation.LoopType.HOLD_ON_LAST_FRAME : Animation.LoopType.PLAY_ONCE;
			registerAnimation(new Animation(String.valueOf(entry.getKey()), seconds * 20, loopType));
		}
	}

	/**
	 * Builds the bones of a GeckoLib geo file (already parsed): names and parents only.
	 */
	public static BakedGeoModel bakeGeoFile(Object geoFile) {
		List<GeoBone> top = new java.util.ArrayList<>();
		if (!(geoFile instanceof Map<?, ?> root) || !(root.get("minecraft:geometry") instanceof List<?> geometries))
			return new BakedGeoModel(top);
		Map<String, GeoBone> byName = new HashMap<>();
		for (Object geometry : geometries) {
			if (!(geometry instanceof Map<?, ?> g) || !(g.get("bones") instanceof List<?> boneList))
				continue;
			List<Map<?, ?>> pending = new java.util.ArrayList<>();
			for (Object b : boneList)
				if (b instanceof Map<?, ?> m && m.get("name") instanceof String)
					pending.add(m);
			boolean progress = true;
			while (!pending.isEmpty() && progress) {
				progress = false;
				for (java.util.Iterator<Map<?, ?>> it = pending.iterator(); it.hasNext();) {
					Map<?, ?> m = it.next();
					String name = (String) m.get("name");
					Object parentName = m.get("parent");
					GeoBone parent = parentName instanceof String p ? byName.get(p) : null;
					if (parentName instanceof String && parent == null)
						continue;
					GeoBone bone = new GeoBone(parent, name);
					byName.put(name, bone);
					if (parent == null)
						top.add(bone);
					it.remove();
					progress = true;
				}
			}
		}
		return new BakedGeoModel(top);
	}
}

// Stand-in for GeckoLib: a named bone of a baked model (a tree of names; the rotations set on it are not drawn).
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();

	public GeoBone(GeoBone parent, String name) {
		this.name = name;
		if (parent != null)
			parent.children.add(this);
	}

	@Override
	public String getName() {
		return this.name;
	}

	public List<GeoBone> getChildBones() {
		return this.children;
	}

	/** Rotations only matter to drawing, which the host does not do. */
	@Override
	public void setRotX(float value) {
	}

	@Override
	public void setRotY(float value) {
	}
}

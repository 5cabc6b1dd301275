// Stand-in for GeckoLib: a chain of animation stages built with begin().thenPlay(...)/thenLoop(...).
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RawAnimation {
	public static final String WAIT = "internal.wait";
	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		return then(animationName, Animation.LoopType.DEFAULT);
	}

	public RawAnimation thenLoop(String animationName) {
		return then(animationName, Animation.LoopType.LOOP);
	}

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		// Every stage built here has zero additional ticks because no thenWait is offered; in
		// GeckoLib, thenWait adds a WAIT stage of that many ticks.
		this.animationList.add(new Stage(animationName, loopType, 0));
		return this;
	}

	public List<Stage> getAnimationStages() {
		return Collections.unmodifiableList(this.animationList);
	}

	public int getStageCount() {
		return this.animationList.size();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RawAnimation other && this.animationList.equals(other.animationList);
	}

	@Override
	public int hashCode() {
		return this.animationList.hashCode();
	}

	@Override
	public String toString() {
		return "RawAnimation" + this.animationList;
	}

	public record Stage(String animationName, Animation.LoopType loopType, int additionalTicks) {
	}
}

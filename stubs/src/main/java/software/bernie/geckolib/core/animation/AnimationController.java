// Stand-in for GeckoLib: runs an animatable's predicate and keeps which animation stage plays, and whether it stopped.
package software.bernie.geckolib.core.animation;

import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * The stand-in does not move bones. It keeps the state GeckoLib code reads back: the current
 * RawAnimation, the stage playing, and the controller state. A play-once stage lasts the
 * animation_length of its animation file if one was loaded (see AnimationProcessor), else
 * DEFAULT_LENGTH ticks; a loop never ends; hold-on-last-frame pauses at its end. When the last
 * stage ends the controller is STOPPED and stays so until a different (or reset) animation is set.
 */
public class AnimationController<T extends GeoAnimatable> {
	public static final double DEFAULT_LENGTH = 20;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected int transitionLength;
	protected RawAnimation currentRawAnimation;
	protected int stageIndex;
	protected double stageStartTick = Double.NaN;
	protected State animationState = State.STOPPED;
	protected boolean finished;
	protected boolean haltedByPredicate;
	protected boolean needsAnimationReload;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		// The animatable argument is ignored here, while GeckoLib's controller keeps it.
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return this.name;
	}

	public RawAnimation getCurrentRawAnimation() {
		return this.currentRawAnimation;
	}

	public boolean hasAnimationFinished() {
		// True only when the last stage ran to its end; GeckoLib returns true whenever an
		// animation is set and the controller is STOPPED, which includes after the predicate
		// returned STOP.
		return this.finished;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getStageCount() == 0) {
			stop();
			return;
		}
		if (this.needsAnimationReload || !rawAnimation.equals(this.currentRawAnimation)) {
			this.currentRawAnimation = rawAnimation;
			this.stageIndex = 0;
			this.stageStartTick = Double.NaN;
			this.finished = false;
			this.haltedByPredicate = false;
			this.needsAnimationReload = false;
			this.animationState = this.transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
		}
	}

	public void stop() {
		this.animationState = State.STOPPED;
	}

	/**
	 * Stand-in entry point: runs the predicate with this controller as the state's controller, then
	 * advances the current animation to the given animation time (ticks).
	 */
	public PlayState process(AnimationState<T> state, double tick) {
		state.withController(this);
		PlayState playState = this.stateHandler.handle(state);
		if (playState == PlayState.STOP || this.currentRawAnimation == null) {
			if (this.animationState != State.STOPPED)
				this.haltedByPredicate = true;
			this.animationState = State.STOPPED;
			return PlayState.STOP;
		}
		if (this.animationState == State.STOPPED && this.haltedByPredicate) {
			// Resumed after the predicate stopped it: the animation plays from its start.
			this.stageIndex = 0;
			this.stageStartTick = Double.NaN;
			this.finished = false;
			this.animationState = this.transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
		}
		this.haltedByPredicate = false;
		if (Double.isNaN(this.stageStartTick))
			this.stageStartTick = tick;
		advance(tick);
		return playState;
	}

	private void advance(double tick) {
		double elapsed = tick - this.stageStartTick;
		if (this.animationState == State.TRANSITIONING) {
			if (elapsed < this.transitionLength)
				return;
			this.animationState = State.RUNNING;
			this.stageStartTick += this.transitionLength;
			elapsed -= this.transitionLength;
		}
		List<RawAnimation.Stage> stages = this.currentRawAnimation.getAnimationStages();
		while (this.animationState == State.RUNNING) {
			RawAnimation.Stage stage = stages.get(this.stageIndex);
			Animation.LoopType loopType = loopTypeOf(stage);
			if (loopType == Animation.LoopType.LOOP)
				return;
			double length = lengthOf(stage);
			if (elapsed < length)
				return;
			if (loopType == Animation.LoopType.HOLD_ON_LAST_FRAME) {
				this.animationState = State.PAUSED;
				return;
			}
			if (this.stageIndex + 1 >= stages.size()) {
				this.animationState = State.STOPPED;
				this.finished = true;
				return;
			}
			this.stageIndex++;
			this.stageStartTick += length;
			elapsed -= length;
		}
	}

	protected double lengthOf(RawAnimation.Stage stage) {
		if (RawAnimation.WAIT.equals(stage.animationName()))
			return stage.additionalTicks();
		Animation known = AnimationProcessor.findAnimation(stage.animationName());
		return known != null ? known.length() : DEFAULT_LENGTH;
	}

	protected Animation.LoopType loopTypeOf(RawAnimation.Stage stage) {
		if (stage.loopType() != Animation.LoopType.DEFAULT)
			return stage.loopType();
		Animation known = AnimationProcessor.findAnimation(stage.animationName());
		if (known != null && known.loopType() != Animation.LoopType.DEFAULT)
			return known.loopType();
		return Animation.LoopType.PLAY_ONCE;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}

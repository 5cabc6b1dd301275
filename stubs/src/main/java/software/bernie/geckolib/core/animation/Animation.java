// Stand-in for GeckoLib: an animation known by name, with its length in ticks and its loop type.
package software.bernie.geckolib.core.animation;

public record Animation(String name, double length, LoopType loopType) {
	public enum LoopType {
		/** Use what the animation file says (loop or play once). */
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}

// Stand-in for GeckoLib: what an animation predicate answers (keep playing or stop the controller).
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}

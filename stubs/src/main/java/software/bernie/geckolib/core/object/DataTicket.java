// Stand-in for GeckoLib: a typed key for the data an AnimationState carries.
package software.bernie.geckolib.core.object;

/**
 * GeckoLib's DataTicket also holds an id and the class of its data; this one is only an empty
 * typed key.
 */
public class DataTicket<D> {
}

// Stand-in for GeckoLib: the per-frame entity data a renderer hands to its model (head angles in degrees).
package software.bernie.geckolib.model.data;

/**
 * GeckoLib's EntityModelData also carries isSitting and isChild; this one holds only the two head
 * angles.
 */
public record EntityModelData(float netHeadYaw, float headPitch) {
}

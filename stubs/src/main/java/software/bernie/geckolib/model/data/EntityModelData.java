// Stand-in for GeckoLib: the per-frame entity data a renderer hands to its model (head angles in degrees).
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}

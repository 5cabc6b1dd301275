// Stand-in for GeckoLib: the bones read from a model's geo file (only names and parents; nothing is drawn).
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}

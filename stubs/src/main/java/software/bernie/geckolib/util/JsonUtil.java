// Stand-in for GeckoLib: reads the geo and animation files found on the classpath (parsed with TagData.Json).
package software.bernie.geckolib.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.TagData;

public final class JsonUtil {
	/**
	 * Reads assets/<namespace>/<path> from the classpath; null when the file is not there.
	 */
	public static Object readAsset(ResourceLocation location) {
		if (location == null)
			return null;
		String[] parts = location.toString().split(":", 2);
		String file = "/assets/" + parts[0] + "/" + parts[1];
		try (InputStream in = JsonUtil.class.getResourceAsStream(file)) {
			if (in == null)
				return null;
			return TagData.Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}
}

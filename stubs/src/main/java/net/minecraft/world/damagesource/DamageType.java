// Stand-in for Minecraft: a data-driven kind of damage (its death-message id).
package net.minecraft.world.damagesource;

import java.util.Map;

import net.minecraft.world.level.TagData;

/**
 * Keeps only msgId, without vanilla's scaling, exhaustion and effects.
 */
public record DamageType(String msgId) {
	/** Reads a data/<namespace>/damage_type/<name>.json document ("message_id"). */
	public static DamageType parse(String json) {
		if (TagData.Json.parse(json) instanceof Map<?, ?> map && map.get("message_id") instanceof String id)
			return new DamageType(id);
		throw new IllegalArgumentException("Damage type without message_id: " + json);
	}
}

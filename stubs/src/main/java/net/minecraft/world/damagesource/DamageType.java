// Stand-in for Minecraft: a data-driven kind of damage (its death-message id and hunger exhaustion).
package net.minecraft.world.damagesource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record DamageType(String msgId, float exhaustion) {
	private static final Pattern MESSAGE_ID = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"");
	private static final Pattern EXHAUSTION = Pattern.compile("\"exhaustion\"\\s*:\\s*(-?[0-9.eE+-]+)");

	public DamageType(String msgId) {
		this(msgId, 0.0f);
	}

	/** Reads a data/<namespace>/damage_type/<name>.json document ("message_id", "exhaustion"). */
	public static DamageType parse(String json) {
		Matcher id = MESSAGE_ID.matcher(json);
		if (!id.find())
			throw new IllegalArgumentException("Damage type without message_id: " + json);
		Matcher exhaustion = EXHAUSTION.matcher(json);
		return new DamageType(id.group(1), exhaustion.find() ? Float.parseFloat(exhaustion.group(1)) : 0.0f);
	}
}

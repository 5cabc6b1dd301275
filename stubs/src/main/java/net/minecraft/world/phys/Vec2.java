// Stand-in for Minecraft: a 2D vector of floats (also a rotation: x = pitch, y = yaw).
package net.minecraft.world.phys;

public class Vec2 {
	public static final Vec2 ZERO = new Vec2(0.0f, 0.0f);
	public final float x;
	public final float y;

	public Vec2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public boolean equals(Vec2 other) {
		return other != null && x == other.x && y == other.y;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec2 v && equals(v);
	}

	@Override
	public int hashCode() {
		return 31 * Float.hashCode(x) + Float.hashCode(y);
	}
}

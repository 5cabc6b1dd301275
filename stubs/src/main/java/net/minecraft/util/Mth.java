// Stand-in for Minecraft: math helpers.
package net.minecraft.util;

public class Mth {
	public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

	public static int floor(double value) {
		return (int) Math.floor(value);
	}
}

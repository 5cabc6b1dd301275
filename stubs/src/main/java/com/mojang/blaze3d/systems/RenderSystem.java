// Stand-in for Blaze3D: render state switches; nothing is drawn, the state is only kept.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;
	private static boolean depthTest = true;
	private static boolean depthMask = true;
	private static boolean defaultBlendFunc;

	private RenderSystem() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}

	public static float[] getShaderColor() {
		return shaderColor.clone();
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static boolean isBlendEnabled() {
		return blend;
	}

	public static void defaultBlendFunc() {
		defaultBlendFunc = true;
	}

	public static boolean isDefaultBlendFunc() {
		return defaultBlendFunc;
	}

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static boolean isDepthTestEnabled() {
		return depthTest;
	}

	public static void depthMask(boolean flag) {
		depthMask = flag;
	}

	public static boolean isDepthMask() {
		return depthMask;
	}
}

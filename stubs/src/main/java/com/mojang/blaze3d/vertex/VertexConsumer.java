// Stand-in for Blaze3D: the buffer a render type draws into (nothing is drawn; it knows its render type).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/**
	 * Blaze3D's VertexConsumer has no such method.
	 */
	Object renderType();
}

// Stand-in for Minecraft: an entity's width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float width;
	public final float height;

	public EntityDimensions(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Holds no fixed flag, unlike Minecraft, where scalable makes dimensions that are not fixed.
	 */
	public static EntityDimensions scalable(float width, float height) {
		return new EntityDimensions(width, height);
	}
}

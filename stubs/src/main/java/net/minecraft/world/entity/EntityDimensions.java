// Stand-in for Minecraft: an entity's width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float width;
	public final float height;
	public final boolean fixed;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.width = width;
		this.height = height;
		this.fixed = fixed;
	}

	public static EntityDimensions scalable(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	public static EntityDimensions fixed(float width, float height) {
		return new EntityDimensions(width, height, true);
	}

	public EntityDimensions scale(float factor) {
		return scale(factor, factor);
	}

	public EntityDimensions scale(float widthFactor, float heightFactor) {
		return this.fixed || widthFactor == 1.0f && heightFactor == 1.0f ? this : scalable(this.width * widthFactor, this.height * heightFactor);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + this.width + ", h=" + this.height + ", fixed=" + this.fixed;
	}
}

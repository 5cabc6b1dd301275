// Stand-in for Minecraft: what eating an item gives (nutrition, saturation).
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;
	/**
	 * Minecraft's properties also hold meat, fast-food and eating effects, which this stub lacks.
	 */
	private final boolean canAlwaysEat;

	FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
		this.canAlwaysEat = canAlwaysEat;
	}

	public int getNutrition() {
		return this.nutrition;
	}

	public float getSaturationModifier() {
		return this.saturationModifier;
	}

	public boolean canAlwaysEat() {
		return this.canAlwaysEat;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat;

		// nutrition(nutrition)
		public Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		// saturationMod(saturationModifier)
		public Builder m_38758_(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public Builder alwaysEat() {
			this.canAlwaysEat = true;
			return this;
		}

		// build()
		public FoodProperties m_38767_() {
			return new FoodProperties(this.nutrition, this.saturationModifier, this.canAlwaysEat);
		}
	}
}

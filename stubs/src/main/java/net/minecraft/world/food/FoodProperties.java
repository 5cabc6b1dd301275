// Stand-in for Minecraft: what eating an item gives (nutrition, saturation, effects).
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;
	private final boolean isMeat;
	private final boolean canAlwaysEat;
	private final boolean fastFood;
	private final List<PossibleEffect> effects;

	FoodProperties(int nutrition, float saturationModifier, boolean isMeat, boolean canAlwaysEat, boolean fastFood, List<PossibleEffect> effects) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
		this.isMeat = isMeat;
		this.canAlwaysEat = canAlwaysEat;
		this.fastFood = fastFood;
		this.effects = effects;
	}

	public int getNutrition() {
		return this.nutrition;
	}

	public float getSaturationModifier() {
		return this.saturationModifier;
	}

	public boolean isMeat() {
		return this.isMeat;
	}

	public boolean canAlwaysEat() {
		return this.canAlwaysEat;
	}

	public boolean isFastFood() {
		return this.fastFood;
	}

	/** The effects eating may give, each with its chance (0 to 1). */
	public List<PossibleEffect> getEffects() {
		return this.effects;
	}

	public record PossibleEffect(Supplier<MobEffectInstance> effect, float probability) {
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean isMeat;
		private boolean canAlwaysEat;
		private boolean fastFood;
		private final List<PossibleEffect> effects = new ArrayList<>();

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

		public Builder meat() {
			this.isMeat = true;
			return this;
		}

		public Builder alwaysEat() {
			this.canAlwaysEat = true;
			return this;
		}

		public Builder fast() {
			this.fastFood = true;
			return this;
		}

		public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
			this.effects.add(new PossibleEffect(effect, probability));
			return this;
		}

		// build()
		public FoodProperties m_38767_() {
			return new FoodProperties(this.nutrition, this.saturationModifier, this.isMeat, this.canAlwaysEat, this.fastFood, List.copyOf(this.effects));
		}
	}
}

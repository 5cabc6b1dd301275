// Stand-in for Minecraft: a player's hunger (food level, saturation, exhaustion).
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0f;
	private float exhaustionLevel;

	public void eat(int nutrition, float saturationModifier) {
		this.foodLevel = Math.min(nutrition + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + nutrition * saturationModifier * 2.0f, this.foodLevel);
	}

	/** Eats the item's food, if it has any. */
	public void eat(Item item, ItemStack stack) {
		FoodProperties food = item.getFoodProperties();
		if (food != null)
			this.eat(food.getNutrition(), food.getSaturationModifier());
	}

	/** Exhaustion above 4 uses up saturation first, then food. */
	public void tick() {
		// Minecraft's tick also heals on a full bar, hurts when starving and spares food on
		// peaceful; this stub only drains exhaustion.
		if (this.exhaustionLevel > 4.0f) {
			this.exhaustionLevel -= 4.0f;
			if (this.saturationLevel > 0.0f)
				this.saturationLevel = Math.max(this.saturationLevel - 1.0f, 0.0f);
			else
				this.foodLevel = Math.max(this.foodLevel - 1, 0);
		}
	}

	public int getFoodLevel() {
		return this.foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean needsFood() {
		return this.foodLevel < 20;
	}

	public void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("foodLevel", 99)) {
			this.foodLevel = tag.getInt("foodLevel");
			this.saturationLevel = tag.getFloat("foodSaturationLevel");
			this.exhaustionLevel = tag.getFloat("foodExhaustionLevel");
		}
	}

	public void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("foodLevel", this.foodLevel);
		tag.putFloat("foodSaturationLevel", this.saturationLevel);
		tag.putFloat("foodExhaustionLevel", this.exhaustionLevel);
	}
}

// Stand-in for Minecraft: the item model properties registered per item; the value for a stack can be read back.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	/**
	 * The property of that name for the item, or null.
	 */
	public static ItemPropertyFunction getProperty(Item item, ResourceLocation name) {
		Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(item);
		return map == null ? null : map.get(name);
	}

	/**
	 * The value the item model would read for this stack (0 if the property is not registered).
	 */
	public static float getValue(ItemStack stack, ResourceLocation name, ClientLevel level, LivingEntity entity, int seed) {
		ItemPropertyFunction property = getProperty(stack.m_41720_(), name);
		return property == null ? 0.0F : property.call(stack, level, entity, seed);
	}
}

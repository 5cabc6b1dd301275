// Stand-in for Minecraft/Forge: the global map EntityType -> AttributeSupplier that the loader fills
// (vanilla types here, the mod's through EntityAttributeCreationEvent / EntityAttributeModificationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	/** The supplier for a type, or null if none was registered. */
	public static AttributeSupplier getSupplier(EntityType<?> type) {
		EntityType.bootstrapAttributes();
		return SUPPLIERS.get(type);
	}

	/** EntityAttributeCreationEvent.put */
	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		EntityType.bootstrapAttributes();
		SUPPLIERS.put(type, supplier);
	}

	/** EntityAttributeModificationEvent.add: adds (or resets) one attribute of a type, keeping the rest. */
	public static void add(EntityType<?> type, Attribute attribute) {
		AttributeSupplier current = getSupplier(type);
		AttributeSupplier.Builder builder = current == null ? new AttributeSupplier.Builder() : new AttributeSupplier.Builder(current);
		SUPPLIERS.put(type, builder.add(attribute, attribute.getDefaultValue()).m_22265_());
	}
}

// Stand-in for Forge: mod bus event adding attributes to entity types' existing default attributes.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
	/**
	 * One addition: the attribute with a base value, or with the attribute's default when value is null.
	 */
	public record Addition(EntityType<? extends LivingEntity> entityType, Attribute attribute, Double value) {
	}

	private final List<Addition> additions = new ArrayList<>();
	private final List<EntityType<? extends LivingEntity>> types;

	public EntityAttributeModificationEvent(List<EntityType<? extends LivingEntity>> types) {
		this.types = types;
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		additions.add(new Addition(entityType, attribute, value));
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		additions.add(new Addition(entityType, attribute, null));
	}

	/**
	 * The entity types that have default attributes.
	 */
	public List<EntityType<? extends LivingEntity>> getTypes() {
		return Collections.unmodifiableList(types);
	}

	public List<Addition> getAdditions() {
		return Collections.unmodifiableList(additions);
	}
}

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
	/** One addition: the attribute, with its default value. */
	public record Addition(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
	}

	private final List<Addition> additions = new ArrayList<>();

	/**
	 * Unlike Forge, there is no overload taking a value and no has check; each addition keeps the
	 * attribute's default.
	 */
	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		additions.add(new Addition(entityType, attribute));
	}

	public List<Addition> getAdditions() {
		return Collections.unmodifiableList(additions);
	}
}

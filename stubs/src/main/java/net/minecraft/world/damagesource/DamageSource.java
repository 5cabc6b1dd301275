// Stand-in for Minecraft: one instance of damage (its type, the direct and the causing entity).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	// getEntity(): the entity responsible (the attacker)
	public Entity m_7639_() {
		return causingEntity;
	}

	// getDirectEntity(): the entity that dealt the hit itself (the projectile, for a shot)
	public Entity getDirectEntity() {
		return directEntity;
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type.is(key);
	}
}

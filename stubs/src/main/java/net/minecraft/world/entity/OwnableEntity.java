// Stand-in for Minecraft: an entity that has an owner.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface OwnableEntity {
	@Nullable
	UUID getOwnerUUID();
}

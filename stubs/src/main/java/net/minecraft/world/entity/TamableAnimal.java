// Stand-in for Minecraft: an animal with an owner (by UUID), tame flag and sitting.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private boolean tame;
	@Nullable
	private UUID ownerUUID;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/** isTame() */
	public boolean m_21824_() {
		return this.tame;
	}

	public void setTame(boolean tame) {
		this.tame = tame;
	}

	/** tame(Player): tame and owned by the player. */
	public void m_21828_(Player player) {
		// Vanilla also fires the tame-animal advancement trigger for server players.
		setTame(true);
		setOwnerUUID(player.getUUID());
	}

	@Nullable
	@Override
	public UUID getOwnerUUID() {
		return this.ownerUUID;
	}

	public void setOwnerUUID(@Nullable UUID uuid) {
		this.ownerUUID = uuid;
	}

	/** getOwner(): the owning player if it is in this level, else null. */
	@Nullable
	public LivingEntity m_269323_() {
		UUID uuid = getOwnerUUID();
		if (uuid == null || m_9236_() == null)
			return null;
		for (Player player : m_9236_().m_6907_())
			if (uuid.equals(player.getUUID()))
				return player;
		return null;
	}

	/** isOwnedBy(LivingEntity) */
	public boolean m_21830_(LivingEntity entity) {
		return entity != null && entity == m_269323_();
	}

	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		return true;
	}

	@Override
	public boolean canAttack(LivingEntity target) {
		return !m_21830_(target) && super.canAttack(target);
	}

	public boolean isOrderedToSit() {
		return this.orderedToSit;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		if (this.ownerUUID != null)
			tag.putUUID("Owner", this.ownerUUID);
		tag.m_128379_("Sitting", this.orderedToSit);
		// Vanilla writes no Tame key, and on load a saved Owner alone makes the animal tame.
		tag.m_128379_("Tame", this.tame);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.ownerUUID = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
		this.tame = tag.m_128471_("Tame") || this.ownerUUID != null;
		this.orderedToSit = tag.m_128471_("Sitting");
	}
}

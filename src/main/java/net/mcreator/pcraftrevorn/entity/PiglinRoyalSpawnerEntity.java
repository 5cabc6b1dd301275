/*
 * A placeholder monster whose only behaviour is a per-tick hook: after the vanilla base tick it
 * passes its level, position and itself to PiglinRoyalSpawnerOnEntityTickUpdateProcedure. Its
 * spawn packet goes through Forge's NetworkHooks, so clients build it with the packet constructor.
 * createAttributes supplies the attribute set registered for the type.
 */
package net.mcreator.pcraftrevorn.entity;

import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.PiglinRoyalSpawnerOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Once in the world, it becomes a Piglin Royal at its place; it has no goals, animation or
 * natural spawning of its own.
 */
public class PiglinRoyalSpawnerEntity extends Monster {
	public PiglinRoyalSpawnerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are ignored; the client rebuilds the entity from the registered
		// type alone.
		this(PcraftrevornModEntities.PIGLIN_ROYAL_SPAWNER.get(), world);
	}

	public PiglinRoyalSpawnerEntity(EntityType<PiglinRoyalSpawnerEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs after super.baseTick, so the procedure sees the position as already updated for
		// this tick.
		PiglinRoyalSpawnerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes and overrides them with speed 0.3, health 10 and
		// follow range 16, the same values the throneroom spawner uses.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.f_22284_, 0);
		builder = builder.add(Attributes.f_22281_, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}

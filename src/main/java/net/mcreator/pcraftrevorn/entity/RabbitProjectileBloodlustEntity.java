/*
 * The harder-hitting twin of the plain rabbit bolt, and an arrow that removes itself once it lands
 * or outlives MAX_LIFE. Each tick runs the arrow physics first, then passes its position and owner
 * to the shared flying-tick procedure. shoot(world, entity, …) fires along a shooter's look with
 * caller-given power, damage and knockback. shoot(entity, target) aims a mob's bolt at the target
 * with fixed speed and spread, damage 3.5 and knockback 1, then adds it to the server level.
 */
package net.mcreator.pcraftrevorn.entity;

import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.RabbitProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The bloodlust spell bolt. Fired by players with the bloodlust rabbit staff and by bloodlust (VARIANT 2) rabbit
 * wizards. It hits harder than the plain bolt.
 * While it flies it runs RabbitProjectileWhileProjectileFlyingTickProcedure with its shooter, which surrounds it with
 * rabbit particles; the particles are all that is seen of it, since the item it shows is empty.
 */
public class RabbitProjectileBloodlustEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * ThrownItemRenderer draws this stack. It is empty, so the bolt itself is invisible.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;
	/**
	 * A bolt that hits nothing fades after this many ticks (5 seconds).
	 */
	public static final int MAX_LIFE = 100;

	public RabbitProjectileBloodlustEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are ignored; only the registered type is used to rebuild the bolt
		// on the client.
		super(PcraftrevornModEntities.RABBIT_PROJECTILE_BLOODLUST.get(), world);
	}

	public RabbitProjectileBloodlustEntity(EntityType<? extends RabbitProjectileBloodlustEntity> type, Level world) {
		super(type, world);
	}

	public RabbitProjectileBloodlustEntity(EntityType<? extends RabbitProjectileBloodlustEntity> type, LivingEntity entity, Level world) {
		// Records the shooter as owner, so tick() can hand it to the particle procedure, and
		// places the bolt at the shooter.
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getPickupItem() {
		// Collecting the bolt would give the empty stack, but a bolt is discarded on the same tick
		// it lands, so none stays to be collected.
		return PROJECTILE_ITEM;
	}

	@Override
	public void tick() {
		super.tick();
		// The procedure takes the shooter, not the bolt: a wizard of VARIANT 2 gets red particles.
		// With no shooter it does nothing.
		RabbitProjectileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.getOwner());
		// inGround is set inside super.tick on the tick a block is hit, so the bolt is removed
		// right away. An unlanded bolt goes on the first tick tickCount passes 100.
		if (this.inGround || this.tickCount > MAX_LIFE)
			this.m_146870_();
	}

	/**
	 * Fires a bolt from the shooter along its look direction. power 1 gives a speed of 2 blocks per
	 * tick; a hit deals damage times that speed.
	 */
	public static RabbitProjectileBloodlustEntity shoot(Level world, LivingEntity entity, float power, double damage, int knockback) {
		RabbitProjectileBloodlustEntity entityarrow = new RabbitProjectileBloodlustEntity(PcraftrevornModEntities.RABBIT_PROJECTILE_BLOODLUST.get(), entity, world);
		// The look direction from the shooter's rotation, in degrees.
		float xRot = entity.m_146909_() * Mth.DEG_TO_RAD;
		float yRot = entity.m_146908_() * Mth.DEG_TO_RAD;
		// Yaw 0 and pitch 0 give (0, 0, 1), along +z. Pitch 90, looking straight down, gives dy =
		// -1 with no horizontal part.
		double dx = -Math.sin(yRot) * Math.cos(xRot);
		double dy = -Math.sin(xRot);
		double dz = Math.cos(yRot) * Math.cos(xRot);
		// The vector is normalised and scaled to power*2 with no spread. The shooter's own
		// velocity is not added, so power 1 always means exactly 2 blocks per tick.
		entityarrow.shoot(dx, dy, dz, power * 2, 0);
		entityarrow.setSilent(true);
		// No crit flag means no random bonus damage is added on a hit.
		entityarrow.setCritArrow(false);
		entityarrow.setBaseDamage(damage);
		entityarrow.setKnockback(knockback);
		// Only a server level takes the bolt in; on a client it is returned without ever being
		// added.
		if (world instanceof ServerLevel _level)
			_level.m_7967_(entityarrow);
		return entityarrow;
	}

	/**
	 * Fires a bolt from a mob at its target's middle, raised a little with the distance to allow
	 * for the drop on the way.
	 */
	public static RabbitProjectileBloodlustEntity shoot(LivingEntity entity, LivingEntity target) {
		RabbitProjectileBloodlustEntity entityarrow = new RabbitProjectileBloodlustEntity(PcraftrevornModEntities.RABBIT_PROJECTILE_BLOODLUST.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// The height is measured from the bolt's start point, which sits above the mob's feet, up
		// to half the target's height.
		double dy = target.m_20186_() + target.m_20206_() * 0.5 - entityarrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		// The extra lift is 0.06 per block of horizontal distance, so 20 blocks away adds 1.2
		// blocks. Speed is 2 and inaccuracy 2 scatters it slightly.
		entityarrow.shoot(dx, dy + Math.hypot(dx, dz) * 0.06, dz, 1f * 2, 2.0F);
		entityarrow.setSilent(true);
		// 3.5 against the plain bolt's 2.5: at speed 2 a hit deals 7 rather than 5, rounded up.
		entityarrow.setBaseDamage(3.5);
		entityarrow.setKnockback(1);
		entityarrow.setCritArrow(false);
		if (entity.m_9236_() instanceof ServerLevel _level)
			_level.m_7967_(entityarrow);
		return entityarrow;
	}
}

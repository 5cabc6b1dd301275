// Stand-in for Minecraft: a projectile with an owner; flies along its motion and hits the first entity on its way.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.getUUID();
	}

	@Nullable
	public Entity getOwner() {
		if (this.cachedOwner != null && !this.cachedOwner.isRemoved())
			return this.cachedOwner;
		// Minecraft looks up the owner by UUID only on a server level; this stub searches a huge
		// box on any level.
		if (this.ownerUUID != null && m_9236_() != null)
			for (Entity e : m_9236_().m_6443_(Entity.class, new AABB(new Vec3(-3.0E7, -3.0E7, -3.0E7), new Vec3(3.0E7, 3.0E7, 3.0E7)), e -> this.ownerUUID.equals(e.getUUID()))) {
				this.cachedOwner = e;
				return e;
			}
		return null;
	}

	/** Sets the motion along (x, y, z) at the given speed, with random inaccuracy. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 dir = new Vec3(x, y, z).normalize();
		dir = dir.add(this.random.nextGaussian() * 0.0075 * inaccuracy, this.random.nextGaussian() * 0.0075 * inaccuracy, this.random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
		m_20256_(dir);
		double horizontal = Math.sqrt(dir.x * dir.x + dir.z * dir.z);
		m_146922_((float) (Math.atan2(dir.x, dir.z) * (180.0 / Math.PI)));
		setXRot((float) (Math.atan2(dir.y, horizontal) * (180.0 / Math.PI)));
	}

	protected boolean canHitEntity(Entity target) {
		if (target.isSpectator() || !target.isAlive() || target == this)
			return false;
		Entity owner = getOwner();
		// Minecraft can hit its owner after leaving it; here the owner never is, and nothing is
		// while the owner rides.
		return owner == null || owner != target && !owner.isPassenger();
	}

	/** The next hit along this tick's motion: the nearest entity whose box the path crosses, else a non-air block. */
	@Nullable
	protected HitResult findHit(Vec3 from, Vec3 motion) {
		double length = motion.length();
		if (length <= 0)
			return null;
		int steps = Math.max(1, (int) Math.ceil(length * 4.0));
		AABB swept = getBoundingBox().expandTowards(motion.x, motion.y, motion.z).m_82400_(1.0);
		java.util.List<Entity> candidates = m_9236_().m_6443_(Entity.class, swept, this::canHitEntity);
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			Vec3 p = from.add(motion.scale(t));
			AABB at = getBoundingBox().move(p.x - m_20185_(), p.y - m_20186_(), p.z - m_20189_());
			for (Entity e : candidates)
				if (e.getBoundingBox().intersects(at))
					return new EntityHitResult(e, p);
			BlockPos pos = BlockPos.m_274561_(p.x, p.y, p.z);
			// Minecraft traces block shapes and reports the face struck; here any non-air block
			// counts and the face is always UP.
			if (m_9236_().m_8055_(pos).m_60734_() != Blocks.f_50016_)
				return new BlockHitResult(p, Direction.UP, pos, false);
		}
		return null;
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			onHitBlock(blockHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		if (this.ownerUUID != null)
			tag.putUUID("Owner", this.ownerUUID);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.hasUUID("Owner"))
			this.ownerUUID = tag.getUUID("Owner");
	}
}

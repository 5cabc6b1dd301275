// Stand-in for Minecraft: a thrown projectile (moves along its motion with drag and gravity until it hits something).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		setPos(x, y, z);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_(), level);
		setOwner(shooter);
	}

	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		Vec3 motion = getDeltaMovement();
		HitResult hit = findHit(m_20182_(), motion);
		if (hit != null) {
			setPos(hit.getLocation());
			onHit(hit);
			return;
		}
		setPos(m_20185_() + motion.x, m_20186_() + motion.y, m_20189_() + motion.z);
		m_20256_(motion.scale(0.99).add(0.0, isNoGravity() ? 0.0 : -getGravity(), 0.0));
		if (this.tickCount > 1200)
			m_146870_();
	}

	protected float getGravity() {
		return 0.03f;
	}
}

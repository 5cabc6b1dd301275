// Stand-in for Minecraft: an arrow-like projectile (base damage x speed on hit, sticks in blocks).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_(), level);
		setOwner(shooter);
	}

	protected abstract ItemStack getPickupItem();

	/** Flies along its motion (drag and gravity), hitting the first entity or block; stuck arrows vanish after 1200 ticks. */
	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		if (this.inGround) {
			if (++this.life >= 1200)
				m_146870_();
			return;
		}
		Vec3 motion = getDeltaMovement();
		HitResult hit = findHit(m_20182_(), motion);
		if (hit != null) {
			setPos(hit.getLocation());
			onHit(hit);
			return;
		}
		setPos(m_20185_() + motion.x, m_20186_() + motion.y, m_20189_() + motion.z);
		m_20256_(motion.scale(0.99).add(0.0, isNoGravity() ? 0.0 : -0.05, 0.0));
		// Minecraft ages only stuck arrows; this stub also removes a flying arrow after 1200
		// ticks.
		if (++this.life >= 1200)
			m_146870_();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		float speed = (float) getDeltaMovement().length();
		int damage = (int) Math.ceil(Math.max(speed * this.baseDamage, 0.0));
		if (this.critArrow)
			damage += this.random.nextInt(damage / 2 + 2);
		Entity owner = getOwner();
		DamageSource source;
		if (target instanceof LivingEntity living)
			source = living.damageSource(DamageTypes.ARROW, this, owner == null ? this : owner);
		else if (owner instanceof LivingEntity living)
			source = living.damageSource(DamageTypes.ARROW, this, owner);
		else {
			// Minecraft still damages a target with no living owner, crediting the arrow; this
			// stub discards the arrow instead.
			m_146870_();
			return;
		}
		if (target.m_6469_(source, damage)) {
			if (target instanceof LivingEntity living) {
				if (this.knockback > 0) {
					Vec3 push = getDeltaMovement().multiply(1.0, 0.0, 1.0).normalize().scale(this.knockback * 0.6);
					// Minecraft scales this push by the target's knockback resistance; this stub
					// does not.
					living.push(push.x, 0.1, push.z);
				}
			}
			m_146870_();
		} else {
			m_20256_(getDeltaMovement().scale(-0.1));
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		this.inGround = true;
		m_20256_(new Vec3(0, 0, 0));
		this.critArrow = false;
	}

	public void setBaseDamage(double damage) {
		this.baseDamage = damage;
	}

	public void setKnockback(int knockback) {
		this.knockback = knockback;
	}

	public void setCritArrow(boolean crit) {
		this.critArrow = crit;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Minecraft also saves life, so a reloaded stuck arrow here restarts its 1200 ticks.
		tag.m_128379_("inGround", this.inGround);
		tag.m_128347_("damage", this.baseDamage);
		tag.m_128379_("crit", this.critArrow);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.inGround = tag.m_128471_("inGround");
		if (tag.contains("damage"))
			this.baseDamage = tag.m_128459_("damage");
		this.critArrow = tag.m_128471_("crit");
	}
}

// Stand-in for Minecraft: target whoever last hurt the mob (optionally alerting mobs of the same kind).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		int stamp = this.mob.getLastHurtByMobTimestamp();
		LivingEntity attacker = this.mob.getLastHurtByMob();
		if (stamp == this.timestamp || attacker == null)
			return false;
		for (Class<?> ignored : this.toIgnoreDamage)
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		return canAttackIgnoringSight(attacker);
	}

	private boolean canAttackIgnoringSight(LivingEntity target) {
		return target != this.mob && target.isAlive() && this.mob.canAttack(target) && !(target instanceof net.minecraft.world.entity.player.Player p && (p.isCreative() || p.isSpectator()));
	}

	public HurtByTargetGoal setAlertOthers(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	@Override
	public void start() {
		this.mob.setTarget(this.mob.getLastHurtByMob());
		this.targetMob = this.mob.getTarget();
		this.timestamp = this.mob.getLastHurtByMobTimestamp();
		this.unseenMemoryTicks = 300;
		if (this.alertSameType)
			alertOthers();
		super.start();
	}

	protected void alertOthers() {
		double range = getFollowDistance();
		for (Mob other : this.mob.m_9236_().m_6443_(this.mob.getClass(), this.mob.getBoundingBox().inflate(range, 10.0, range), e -> true)) {
			if (other == this.mob || other.getTarget() != null || this.mob.getLastHurtByMob() == null)
				continue;
			boolean ignored = false;
			if (this.toIgnoreAlert != null)
				for (Class<?> c : this.toIgnoreAlert)
					if (other.getClass() == c)
						ignored = true;
			if (!ignored)
				alertOther(other, this.mob.getLastHurtByMob());
		}
	}

	protected void alertOther(Mob other, LivingEntity target) {
		other.setTarget(target);
	}
}

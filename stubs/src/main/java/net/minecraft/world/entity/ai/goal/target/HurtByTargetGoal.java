// Stand-in for Minecraft: target whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;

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

	/**
	 * This stub never alerts nearby mobs of the same type, which Minecraft's version can do after
	 * setAlertOthers.
	 */
	@Override
	public void start() {
		this.mob.setTarget(this.mob.getLastHurtByMob());
		this.targetMob = this.mob.getTarget();
		this.timestamp = this.mob.getLastHurtByMobTimestamp();
		this.unseenMemoryTicks = 300;
		super.start();
	}
}

// Stand-in for Minecraft: base of the target-selecting goals (keeps the target while it stays attackable and in follow range).
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	@Nullable
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = this.mob.getTarget();
		if (target == null)
			target = this.targetMob;
		// When mustSee is set, canAttack here also demands line of sight, so a target out of view
		// ends the goal at once. Minecraft's version checks sight only through the unseen-tick
		// allowance below.
		if (target == null || !canAttack(target))
			return false;
		double range = getFollowDistance();
		if (this.mob.distanceToSqr(target) > range * range)
			return false;
		if (this.mustSee) {
			if (this.mob.m_142582_(target))
				this.unseenTicks = 0;
			else if (++this.unseenTicks > reducedTickDelay(this.unseenMemoryTicks))
				return false;
		}
		this.mob.setTarget(target);
		return true;
	}

	protected double getFollowDistance() {
		AttributeInstance range = this.mob.m_21051_(Attributes.FOLLOW_RANGE);
		return range == null ? 16.0 : range.m_22135_();
	}

	@Override
	public void start() {
		this.unseenTicks = 0;
	}

	@Override
	public void stop() {
		this.mob.setTarget(null);
		this.targetMob = null;
	}

	/** Alive, not the mob itself, not a creative/spectator player, allowed by the mob, and seen when required. */
	protected boolean canAttack(@Nullable LivingEntity target) {
		if (target == null || target == this.mob || !target.isAlive())
			return false;
		if (target instanceof Player player && (player.isCreative() || player.isSpectator()))
			return false;
		if (!this.mob.canAttack(target))
			return false;
		return !this.mustSee || this.mob.m_142582_(target);
	}
}

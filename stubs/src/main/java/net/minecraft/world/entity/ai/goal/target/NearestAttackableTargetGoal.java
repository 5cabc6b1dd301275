// Stand-in for Minecraft: target the nearest attackable entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private static final int DEFAULT_RANDOM_INTERVAL = 10;
	protected final Class<T> targetType;
	protected final int randomInterval;
	@Nullable
	protected LivingEntity target;
	@Nullable
	private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, DEFAULT_RANDOM_INTERVAL, mustSee, mustReach, null);
	}

	/**
	 * mustReach is ignored in this stub. In Minecraft it also requires that the mob can path to
	 * the target.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = reducedTickDelay(randomInterval);
		this.selector = selector;
		setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		if (this.randomInterval > 0 && this.mob.getRandom().nextInt(this.randomInterval) != 0)
			return false;
		findTarget();
		return this.target != null;
	}

	protected void findTarget() {
		double range = getFollowDistance();
		List<? extends LivingEntity> candidates;
		if (this.targetType == Player.class || Player.class.isAssignableFrom(this.targetType))
			candidates = this.mob.m_9236_().m_6907_();
		else
			candidates = this.mob.m_9236_().m_6443_(this.targetType, this.mob.getBoundingBox().inflate(range, 4.0, range), e -> true);
		LivingEntity best = null;
		// The range here is a plain follow-distance sphere. Minecraft's targeting conditions also
		// shrink it for invisible or sneaking targets.
		double bestDist = range * range;
		for (LivingEntity e : candidates) {
			if (!this.targetType.isInstance(e) || !canAttack(e) || this.selector != null && !this.selector.test(e))
				continue;
			double d = this.mob.distanceToSqr(e);
			if (d <= bestDist) {
				bestDist = d;
				best = e;
			}
		}
		this.target = best;
	}

	@Override
	public void start() {
		this.mob.setTarget(this.target);
		super.start();
	}
}

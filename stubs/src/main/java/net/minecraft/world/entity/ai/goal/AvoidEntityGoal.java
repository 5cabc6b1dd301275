// Stand-in for Minecraft: walk away from a nearby entity of a class (faster when it is close).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	@Nullable
	protected T toAvoid;
	protected final float maxDist;
	protected final Class<T> avoidClass;
	protected final Predicate<LivingEntity> avoidPredicate;
	protected final Predicate<LivingEntity> predicateOnAvoidEntity;
	private Vec3 away;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this(mob, avoidClass, e -> true, maxDist, walkSpeedModifier, sprintSpeedModifier, e -> true);
	}

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.avoidPredicate = avoidPredicate;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.predicateOnAvoidEntity = predicateOnAvoidEntity;
		setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
		this(mob, avoidClass, e -> true, maxDist, walkSpeedModifier, sprintSpeedModifier, predicateOnAvoidEntity);
	}

	@Override
	public boolean canUse() {
		this.toAvoid = null;
		double best = this.maxDist * this.maxDist;
		for (T e : this.mob.m_9236_().m_6443_(this.avoidClass, this.mob.getBoundingBox().inflate(this.maxDist, 3.0, this.maxDist), e -> true)) {
			if (e == this.mob || !e.isAlive() || e.isSpectator() || e instanceof Player p && p.isCreative())
				continue;
			if (!this.avoidPredicate.test(e) || !this.predicateOnAvoidEntity.test(e))
				continue;
			double d = this.mob.distanceToSqr(e);
			if (d <= best) {
				best = d;
				this.toAvoid = e;
			}
		}
		if (this.toAvoid == null)
			return false;
		double dx = this.mob.m_20185_() - this.toAvoid.m_20185_();
		double dz = this.mob.m_20189_() - this.toAvoid.m_20189_();
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len < 1.0E-4) {
			dx = 1.0;
			dz = 0.0;
			len = 1.0;
		}
		this.away = new Vec3(this.mob.m_20185_() + dx / len * 8.0, this.mob.m_20186_(), this.mob.m_20189_() + dz / len * 8.0);
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return !this.mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		this.mob.getNavigation().moveTo(this.away.x, this.away.y, this.away.z, this.walkSpeedModifier);
	}

	@Override
	public void stop() {
		this.toAvoid = null;
	}

	@Override
	public void tick() {
		if (this.toAvoid != null)
			this.mob.getNavigation().setSpeedModifier(this.mob.distanceToSqr(this.toAvoid) < 49.0 ? this.sprintSpeedModifier : this.walkSpeedModifier);
	}
}

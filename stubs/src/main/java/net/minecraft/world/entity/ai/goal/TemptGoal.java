// Stand-in for Minecraft: follow a nearby player who holds a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	@Nullable
	protected Player player;
	private int calmDown;
	private boolean isRunning;
	private final Ingredient items;
	private final boolean canScare;

	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
		this.canScare = canScare;
		setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		if (this.calmDown > 0) {
			--this.calmDown;
			return false;
		}
		this.player = null;
		double best = 100.0;
		for (Player p : this.mob.m_9236_().m_6907_()) {
			if (p.isSpectator() || !p.isAlive() || !shouldFollow(p))
				continue;
			double d = this.mob.distanceToSqr(p);
			if (d <= best) {
				best = d;
				this.player = p;
			}
		}
		return this.player != null;
	}

	private boolean shouldFollow(Player p) {
		return this.items.test(p.m_21205_()) || this.items.test(p.m_21206_());
	}

	@Override
	public boolean canContinueToUse() {
		return canUse();
	}

	@Override
	public void start() {
		this.isRunning = true;
	}

	@Override
	public void stop() {
		this.player = null;
		this.mob.getNavigation().stop();
		this.calmDown = reducedTickDelay(100);
		this.isRunning = false;
	}

	@Override
	public void tick() {
		if (this.player == null)
			return;
		this.mob.getLookControl().setLookAt(this.player, this.mob.getMaxHeadYRot() + 20, this.mob.getMaxHeadXRot());
		if (this.mob.distanceToSqr(this.player) < 6.25)
			this.mob.getNavigation().stop();
		else
			this.mob.getNavigation().moveTo(this.player, this.speedModifier);
	}

	public boolean isRunning() {
		return this.isRunning;
	}
}

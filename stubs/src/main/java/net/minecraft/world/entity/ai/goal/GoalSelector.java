// Stand-in for Minecraft: the prioritised goals of a mob; each tick stops goals that cannot continue, starts usable ones whose flags are free, ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
		@Override
		public boolean canUse() {
			return false;
		}
	});
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	/**
	 * Nothing in this stub ever changes disabledFlags, so it stays empty; Minecraft's selector can
	 * disable and enable flags through disableControlFlag and enableControlFlag.
	 */
	private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

	public GoalSelector() {
	}

	public void addGoal(int priority, Goal goal) {
		this.availableGoals.add(new WrappedGoal(priority, goal));
	}

	public void tick() {
		for (WrappedGoal wrapped : new ArrayList<>(this.availableGoals))
			if (wrapped.isRunning() && (goalContainsAnyFlags(wrapped, this.disabledFlags) || !wrapped.canContinueToUse()))
				wrapped.stop();
		this.lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
		List<WrappedGoal> byPriority = new ArrayList<>(this.availableGoals);
		byPriority.sort((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
		for (WrappedGoal wrapped : byPriority) {
			if (!wrapped.isRunning() && !goalContainsAnyFlags(wrapped, this.disabledFlags) && goalCanBeReplacedForAllFlags(wrapped) && wrapped.canUse()) {
				for (Goal.Flag flag : wrapped.getFlags()) {
					WrappedGoal old = this.lockedFlags.getOrDefault(flag, NO_GOAL);
					old.stop();
					this.lockedFlags.put(flag, wrapped);
				}
				wrapped.start();
			}
		}
		// Nothing here reads requiresUpdateEveryTick, because this stub has no separate pass that
		// ticks only the running goals.
		for (WrappedGoal wrapped : new ArrayList<>(this.availableGoals))
			if (wrapped.isRunning())
				wrapped.tick();
	}

	private static boolean goalContainsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
		for (Goal.Flag flag : goal.getFlags())
			if (flags.contains(flag))
				return true;
		return false;
	}

	private boolean goalCanBeReplacedForAllFlags(WrappedGoal goal) {
		for (Goal.Flag flag : goal.getFlags())
			if (!this.lockedFlags.getOrDefault(flag, NO_GOAL).canBeReplacedBy(goal))
				return false;
		return true;
	}
}

/*
 * Runs the burrow cycle as three states kept in persistent data: buried, burrowing and above
 * ground. Each call first works out whether prey is near, then acts for the current state only. A
 * buried entity may call VinemaidenPopupProcedure, a burrowing one turns buried once burrowCooldwn
 * reaches 0, and one above ground may start burrowing. burrowCooldwn and exitAnimation are read
 * here but never lowered.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The ambush. A buried wild entity pops up when prey it may hunt comes close, a buried tamed one
 * once it follows again. Above ground, with burrowCooldwn run out, no target and nothing close, it
 * burrows again on burrowable ground, with burrowing set for the 20 ticks it takes to go under.
 */
public class VinemaidenOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// State changes on the server only; the client's copy has no persistent data.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		// A full entity still counts a player as prey, but not an animal.
		boolean preyNear = false;
		// Prey is a player out of creative and spectator, or an animal other than a vinemaiden while
		// empty, in the 8-block box around the entity.
		preyNear = !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> !e.isCreative() && !e.isSpectator()).isEmpty()
				|| !entity.getPersistentData().m_128471_("full") && !world.m_6443_(Animal.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> !(e instanceof VinemaidenEntity)).isEmpty();
		// The states are checked in this order, so buried wins if both flags are ever set.
		if (entity.getPersistentData().m_128471_("buried")) {
			// A tamed entity ignores prey and surfaces only when IsFollowingProcedure returns
			// true; an untamed one needs prey, no witherStunned flag and no GLOWBERRY_HIGH effect.
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
				if (IsFollowingProcedure.execute(entity)) {
					VinemaidenPopupProcedure.execute(entity);
				}
			} else if (preyNear && !entity.getPersistentData().m_128471_("witherStunned") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()))) {
				VinemaidenPopupProcedure.execute(entity);
			}
		} else if (entity.getPersistentData().m_128471_("burrowing")) {
			// burrowCooldwn was set to 20 when burrowing began; under ground the texture turns buried.
			if (entity.getPersistentData().m_128459_("burrowCooldwn") <= 0) {
				// Both flags change in one call, moving the entity straight from burrowing to
				// buried.
				entity.getPersistentData().m_128379_("burrowing", false);
				entity.getPersistentData().m_128379_("buried", true);
				TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity) + "");
			}
		} else if (entity.getPersistentData().m_128459_("burrowCooldwn") <= 0 && entity.getPersistentData().m_128459_("exitAnimation") <= 0 && !preyNear
				&& (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == null && !entity.getPersistentData().m_128471_("witherStunned") && !entity.getPersistentData().m_128471_("full")
				&& !(entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && IsFollowingProcedure.execute(entity)) && VinemaidenBlockCheckProcedure.execute(entity)) {
			// Every condition above must hold; right after a popup, burrowCooldwn is 260, so no
			// burrow starts until it has been counted down to 0.
			entity.getPersistentData().m_128379_("burrowing", true);
			// The 20 set here is what the burrowing branch waits on before the entity turns
			// buried.
			entity.getPersistentData().m_128347_("burrowCooldwn", 20);
		}
	}
}

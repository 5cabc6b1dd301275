/*
 * Runs a timed summoning cycle for one entity and keeps all of its state in that entity's
 * persistent data, under the keys piglinSpawn, piglinCount, ringSpawn, ringCount and healthSpawns.
 * Each call advances two interval counters. When a counter passes its limit, it is reset, the
 * nearby Piglin/PiglinBrute or BindingRingEntity instances are tallied, and more are summoned
 * beside the entity if the tally is low. Two one-off phases follow, keyed on the ratio of m_21223_
 * to m_21233_ dropping to 0.65 and then 0.35. The method must be called repeatedly for the
 * counters to move, and it summons only when the world is a ServerLevel.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.pcraftrevorn.entity.BindingRingEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Health-phase spawning logic.
 * Periodically spawns Piglins based on the nearby piglin count, Binding Rings based on the nearby ring count,
 * and triggers one-off health-phase events at 65% and 35% health.
 */
public class PiglinSpawnIntervalsProcedure {
	/**
	 * @param world  the level accessor
	 * @param x      entity x
	 * @param y      entity y
	 * @param z      entity z
	 * @param entity the spawning entity
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step reads or writes the entity's persistent data, so a null entity ends the
		// call with nothing changed.
		if (entity == null)
			return;

		// --- Piglin spawning at intervals ---
		if (entity.getPersistentData().m_128459_("piglinSpawn") < 440) {
			// The step added each call comes from ReturnPiglinFullSlowProcedure, so the interval
			// is measured in accumulated steps, not in calls. With a step of 1, the counter
			// reaches 440 after 440 calls, and call 441 takes the else branch.
			entity.getPersistentData().m_128347_("piglinSpawn", entity.getPersistentData().m_128459_("piglinSpawn") + ReturnPiglinFullSlowProcedure.execute(entity));
		} else {

			// The counter is reset before the scan, so the next interval starts from zero whether
			// or not anything is summoned.
			entity.getPersistentData().m_128347_("piglinSpawn", 0);

			{
				Vec3 _center = new Vec3(x, y, z);
				// Entities are gathered from a box built around the call position with
				// m_82400_(12.0). They are sorted by m_20238_ to that point, but the loop below
				// only tallies them, so the order does not change the result.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Piglin || entityiterator instanceof PiglinBrute) {
						// Each Piglin or PiglinBrute adds the same step value used for the timer,
						// not 1, so the tally depends on what ReturnPiglinFullSlowProcedure
						// returns.
						entity.getPersistentData().m_128347_("piglinCount", entity.getPersistentData().m_128459_("piglinCount") + ReturnPiglinFullSlowProcedure.execute(entity));
					}
				}
			}

			// With a step of 1, three nearby piglins give a tally of 3 and still summon; a fourth
			// blocks the summon for this interval.
			if (entity.getPersistentData().m_128459_("piglinCount") <= 3) {
				// The pair is placed 3 blocks apart on the x axis when the facing from m_6350_ is
				// NORTH or SOUTH. Any facing other than the four horizontal ones summons nothing.
				if ((entity.m_6350_()) == Direction.NORTH || (entity.m_6350_()) == Direction.SOUTH) {
					if (world instanceof ServerLevel _level)
						EntityType.f_20511_.m_262496_(_level, BlockPos.m_274561_(x + 3, y, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						EntityType.f_20511_.m_262496_(_level2, BlockPos.m_274561_(x - 3, y, z), MobSpawnType.MOB_SUMMONED);
				}
				// For WEST or EAST the pair moves to the z axis instead, 3 blocks to each side.
				if ((entity.m_6350_()) == Direction.WEST || (entity.m_6350_()) == Direction.EAST) {
					if (world instanceof ServerLevel _level)
						EntityType.f_20511_.m_262496_(_level, BlockPos.m_274561_(x, y, z + 3), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						EntityType.f_20511_.m_262496_(_level2, BlockPos.m_274561_(x, y, z - 3), MobSpawnType.MOB_SUMMONED);
				}
			}

			// The tally lives in persistent data, so it must be cleared here or the next scan
			// would add to the old total.
			entity.getPersistentData().m_128347_("piglinCount", 0);
		}

		// --- Binding Ring spawning at intervals ---
		if (entity.getPersistentData().m_128459_("ringSpawn") < 320) {
			// The ring timer has a fixed limit of 320 but uses the same variable step as the
			// piglin timer.
			entity.getPersistentData().m_128347_("ringSpawn", entity.getPersistentData().m_128459_("ringSpawn") + ReturnPiglinFullSlowProcedure.execute(entity));
		} else {

			// The reset comes first here too, so the ring interval restarts even when enough rings
			// already exist.
			entity.getPersistentData().m_128347_("ringSpawn", 0);

			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof BindingRingEntity) {
						// Unlike the piglin tally, each BindingRingEntity adds exactly 1, so
						// ringCount is a true count of rings in the box.
						entity.getPersistentData().m_128347_("ringCount", entity.getPersistentData().m_128459_("ringCount") + 1);
					}
				}
			}

			// Up to two existing rings still allow one more ring; a third blocks it.
			if (entity.getPersistentData().m_128459_("ringCount") <= 2) {
				// One ring is placed 2 blocks up and 3 blocks to a side that depends on the exact
				// facing: NORTH goes to x-3, SOUTH to x+3, WEST to z+3 and EAST to z-3.
				if ((entity.m_6350_()) == Direction.NORTH) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x - 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.SOUTH) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x + 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.WEST) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x, y + 2, z + 3), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.EAST) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x, y + 2, z - 3), MobSpawnType.MOB_SUMMONED);
				}
			}

			// The count is cleared for the same reason as piglinCount, so each ring check counts
			// from zero.
			entity.getPersistentData().m_128347_("ringCount", 0);
		}

		// --- Phase 1: below 65% HP ---
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) <= 0.65) {
			// A non-living entity gives -1 / -1 = 1, which is above both thresholds, so the phases
			// never run for it. healthSpawns acts as a latch: once this block sets it to 1, the
			// phase does not repeat, and nothing here lowers it again.
			if (entity.getPersistentData().m_128459_("healthSpawns") < 1) {

				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Player instances within the 8-wide range for which m_142582_ from
						// this entity returns true are affected. Each gets the vector from the
						// launch procedures with 0.35 as its middle component.
						if (entityiterator instanceof Player && (entity instanceof LivingEntity _ent && _ent.m_142582_(entityiterator))) {
							entityiterator.m_20256_(new Vec3(ReturnPiglinLaunchXProcedure.execute(entity), 0.35, ReturnPiglinLaunchZProcedure.execute(entity)));
						}
					}
				}
				// Both interval timers restart, so the regular spawns are pushed back a full
				// interval after the phase summon.
				entity.getPersistentData().m_128347_("piglinSpawn", 0);
				entity.getPersistentData().m_128347_("ringSpawn", 0);
				entity.getPersistentData().m_128347_("healthSpawns", 1);
				// In this phase the two mobs differ: f_20511_ goes to one side and f_20512_ to the
				// other, on the same axes as the regular piglin spawn.
				if ((entity.m_6350_()) == Direction.NORTH || (entity.m_6350_()) == Direction.SOUTH) {
					if (world instanceof ServerLevel _level)
						EntityType.f_20511_.m_262496_(_level, BlockPos.m_274561_(x + 3, y, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						EntityType.f_20512_.m_262496_(_level2, BlockPos.m_274561_(x - 3, y, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.WEST || (entity.m_6350_()) == Direction.EAST) {
					if (world instanceof ServerLevel _level)
						EntityType.f_20511_.m_262496_(_level, BlockPos.m_274561_(x, y, z + 3), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						EntityType.f_20512_.m_262496_(_level2, BlockPos.m_274561_(x, y, z - 3), MobSpawnType.MOB_SUMMONED);
				}
				// Each facing gets a BindingRing and a ShieldingRing, 2 blocks up, on opposite
				// sides of the entity. The BindingRing side matches the regular ring spawn for
				// that facing.
				if ((entity.m_6350_()) == Direction.NORTH) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x - 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x + 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.SOUTH) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x + 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x - 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.WEST) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x, y + 2, z + 3), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x, y + 2, z - 3), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.EAST) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x, y + 2, z - 3), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x, y + 2, z + 3), MobSpawnType.MOB_SUMMONED);
				}

				// Apply a short effect to nearby brutes
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PiglinBrute) {
							// The effect is applied only when m_5776_ on the brute's level returns
							// false. It lasts 80 ticks at amplifier 0.
							if ((entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()))
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 0));
						}
					}
				}
			}
		}

		// --- Phase 2: below 35% HP ---
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) <= 0.35) {
			// This check uses the ratio again after phase 1. If the ratio falls from above 0.65 to
			// 0.35 or below between two calls, both phases run in the same call, because phase 1
			// leaves healthSpawns at 1, which is still less than 2.
			if (entity.getPersistentData().m_128459_("healthSpawns") < 2) {

				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player && (entity instanceof LivingEntity _ent && _ent.m_142582_(entityiterator))) {
							entityiterator.m_20256_(new Vec3(ReturnPiglinLaunchXProcedure.execute(entity), 0.35, ReturnPiglinLaunchZProcedure.execute(entity)));
						}
					}
				}
				entity.getPersistentData().m_128347_("piglinSpawn", 0);
				entity.getPersistentData().m_128347_("ringSpawn", 0);
				// Setting the latch to 2 also satisfies phase 1's "< 1" test, so neither phase can
				// repeat.
				entity.getPersistentData().m_128347_("healthSpawns", 2);
				// Phase 2 summons f_20512_ on both sides, where phase 1 summoned one of each type.
				if ((entity.m_6350_()) == Direction.NORTH || (entity.m_6350_()) == Direction.SOUTH) {
					if (world instanceof ServerLevel _level)
						EntityType.f_20512_.m_262496_(_level, BlockPos.m_274561_(x + 3, y, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						EntityType.f_20512_.m_262496_(_level2, BlockPos.m_274561_(x - 3, y, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.WEST || (entity.m_6350_()) == Direction.EAST) {
					if (world instanceof ServerLevel _level)
						EntityType.f_20512_.m_262496_(_level, BlockPos.m_274561_(x, y, z + 3), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						EntityType.f_20512_.m_262496_(_level2, BlockPos.m_274561_(x, y, z - 3), MobSpawnType.MOB_SUMMONED);
				}
				// Ring placement is the same as in phase 1 for every facing.
				if ((entity.m_6350_()) == Direction.NORTH) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x - 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x + 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.SOUTH) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x + 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x - 3, y + 2, z), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.WEST) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x, y + 2, z + 3), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x, y + 2, z - 3), MobSpawnType.MOB_SUMMONED);
				}
				if ((entity.m_6350_()) == Direction.EAST) {
					if (world instanceof ServerLevel _level)
						PcraftrevornModEntities.BINDING_RING.get().m_262496_(_level, BlockPos.m_274561_(x, y + 2, z - 3), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level2)
						PcraftrevornModEntities.SHIELDING_RING.get().m_262496_(_level2, BlockPos.m_274561_(x, y + 2, z + 3), MobSpawnType.MOB_SUMMONED);
				}

				// Apply a short effect to nearby brutes
				{
					Vec3 _center = new Vec3(x, y, z);
					// The effect pass uses the same 12-based box as the piglin tally, not the
					// 8-based box used for the player launch.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PiglinBrute) {
							// The effect and its 80-tick length are the same as in phase 1, and
							// the same m_5776_ check applies.
							if ((entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()))
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 0));
						}
					}
				}
			}
		}
	}
}

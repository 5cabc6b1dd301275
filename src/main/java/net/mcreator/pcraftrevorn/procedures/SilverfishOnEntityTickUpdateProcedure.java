/*
 * Runs once per tick for a silverfish and drives countdown timers stored as doubles in the
 * entity's persistent data. foodResting, eatCD and soundPlay each drop by one per call while
 * positive, and set values of eatCD and soundPlay apply the PLAY_SOUND effect on the server with a
 * chosen amplifier. Once foodResting is spent, foodSpace is raised back to maxFullness. When the
 * full flag is set, the tick passes control to MobEatMobProcedure or MobEatPlayerProcedure
 * depending on mobPrey.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SilverfishOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The refill check runs before the decrement below, so foodSpace is restored on the tick
		// after foodResting reaches 0, and because missing keys read as 0 an untouched entity
		// refills at once.
		if (entity.getPersistentData().m_128459_("foodResting") <= 0) {
			if (entity.getPersistentData().m_128459_("foodSpace") < entity.getPersistentData().m_128459_("maxFullness")) {
				entity.getPersistentData().m_128347_("foodSpace", entity.getPersistentData().m_128459_("maxFullness"));
			}
		}
		if (entity.getPersistentData().m_128459_("foodResting") > 0) {
			entity.getPersistentData().m_128347_("foodResting", (entity.getPersistentData().m_128459_("foodResting") - 1));
		}
		if (entity.getPersistentData().m_128459_("eatCD") > 0) {
			entity.getPersistentData().m_128347_("eatCD", (entity.getPersistentData().m_128459_("eatCD") - 1));
			// A set denied flag silences the three cues below, but the countdown still runs.
			if (!entity.getPersistentData().m_128471_("denied")) {
				// Checked after the decrement, so an eatCD started at 25 gives a one-tick
				// PLAY_SOUND with amplifier 10 on the 1st, 6th and 11th tick.
				if (entity.getPersistentData().m_128459_("eatCD") == 24) {
					if (entity instanceof LivingEntity _livingEnt && !_livingEnt.m_9236_().m_5776_())
						_livingEnt.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 10, false, false));
				}
				if (entity.getPersistentData().m_128459_("eatCD") == 19) {
					if (entity instanceof LivingEntity _livingEnt && !_livingEnt.m_9236_().m_5776_())
						_livingEnt.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 10, false, false));
				}
				if (entity.getPersistentData().m_128459_("eatCD") == 14) {
					if (entity instanceof LivingEntity _livingEnt && !_livingEnt.m_9236_().m_5776_())
						_livingEnt.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 10, false, false));
				}
			}
			// Clears denied one tick before eatCD reaches 0, so the next cooldown starts with its
			// cues enabled.
			if (entity.getPersistentData().m_128459_("eatCD") == 1) {
				entity.getPersistentData().m_128379_("denied", false);
			}
		}
		if (entity.getPersistentData().m_128459_("soundPlay") > 0) {
			entity.getPersistentData().m_128347_("soundPlay", (entity.getPersistentData().m_128459_("soundPlay") - 1));
			// Amplifier 0 plays at 30 and amplifier 1 at 2, so a soundPlay started at 31 fires the
			// first on the next tick and the second 28 ticks after it.
			if (entity.getPersistentData().m_128459_("soundPlay") == 30) {
				if (entity instanceof LivingEntity _livingEnt && !_livingEnt.m_9236_().m_5776_())
					_livingEnt.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 0, false, false));
			}
			if (entity.getPersistentData().m_128459_("soundPlay") == 2) {
				if (entity instanceof LivingEntity _livingEnt && !_livingEnt.m_9236_().m_5776_())
					_livingEnt.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 1, false, false));
			}
		}
		// Runs on every tick while full stays true; mobPrey selects the eat-mob path and otherwise
		// the eat-player path, both given the same world, position and entity.
		if (entity.getPersistentData().m_128471_("full")) {
			if (entity.getPersistentData().m_128471_("mobPrey")) {
				MobEatMobProcedure.execute(world, x, y, z, entity);
			} else {
				MobEatPlayerProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}

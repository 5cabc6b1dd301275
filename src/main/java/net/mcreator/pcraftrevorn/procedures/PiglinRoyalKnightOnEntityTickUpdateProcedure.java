/*
 * Runs each tick for a piglin royal knight. In a test world it flags the entity. Outside one, a
 * flagged entity is replaced by a newly spawned knight that keeps its armor, weight-gain state and
 * a matching texture. It then counts down the treaty and soundPlay timers, hands a full knight to
 * an eating procedure, walks a tamed guard home and drops any piglin royal target.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class PiglinRoyalKnightOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is set again on every tick while the map variable holds, so only entities that
		// lived in a test world reach the replacement branch.
		if (PcraftrevornModVariables.MapVariables.get(world).testworld) {
			entity.getPersistentData().m_128379_("testSpawn", true);
		} else if (entity.getPersistentData().m_128471_("testSpawn")) {
			// Outside a test world, replace the flagged entity with a fresh one carrying over its armor and weight-gain state
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// The replacement gets a random facing from 0 to 360 degrees. The old armor
					// value then goes into COUNTER, which must happen first because the texture
					// name below reads COUNTER back from the new entity.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22100_((entity.getPersistentData().m_128459_("armor")));
					// A wgProgress of 4 or more gives stage 2, and 1 or more gives stage 1. Below
					// 1, neither WGPROGRESS nor WGSTAGE is set. For example, 2.5 takes the stage 1
					// branch.
					if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
						((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get())
								.m_22100_((WG2ReturnsProcedure.execute(entity)));
						((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_((2));
					} else if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
						((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get())
								.m_22100_((WG1ReturnsProcedure.execute(entity)));
						((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_((1));
					}
					// The same thresholds pick the "_wg2", "_wg" or no suffix. DecimalFormat("##")
					// drops the fraction, so "female", variant 1.0, counter 3.0 and wgProgress 5
					// give "piglin_royal_knight_female1_armor3_wg2".
					if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
						if (entityToSpawn instanceof PiglinRoyalKnightEntity _datEntSetS)
							_datEntSetS.setTexture("piglin_royal_knight_" + (entity.getPersistentData().m_128461_("gender"))
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) + "_armor"
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_()) + "_wg2");
					} else if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
						if (entityToSpawn instanceof PiglinRoyalKnightEntity _datEntSetS)
							_datEntSetS.setTexture("piglin_royal_knight_" + (entity.getPersistentData().m_128461_("gender"))
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) + "_armor"
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_()) + "_wg");
					} else {
						if (entityToSpawn instanceof PiglinRoyalKnightEntity _datEntSetS)
							_datEntSetS.setTexture("piglin_royal_knight_" + (entity.getPersistentData().m_128461_("gender"))
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()) + "_armor"
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_()));
					}
					// The new entity is added to the level only after its attributes and texture
					// are set.
					_level.m_7967_(entityToSpawn);
				}
			}
			// The original is removed on the server side whether or not a replacement was spawned.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (entity.getPersistentData().m_128459_("treaty") > 0) {
			entity.getPersistentData().m_128347_("treaty", (entity.getPersistentData().m_128459_("treaty") - 1));
		}
		// The timer is decremented before it is checked, so a start of 40 gives a one-tick
		// PLAY_SOUND with amplifier 0 ten ticks later and one with amplifier 1 thirty-eight ticks
		// later.
		if (entity.getPersistentData().m_128459_("soundPlay") > 0) {
			entity.getPersistentData().m_128347_("soundPlay", (entity.getPersistentData().m_128459_("soundPlay") - 1));
			if (entity.getPersistentData().m_128459_("soundPlay") == 30) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 0, false, false));
			}
			if (entity.getPersistentData().m_128459_("soundPlay") == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 1, false, false));
			}
		}
		// A full knight runs one eating procedure per tick, chosen by the mobPrey flag.
		if (entity.getPersistentData().m_128471_("full")) {
			if (entity.getPersistentData().m_128471_("mobPrey")) {
				MobEatMobProcedure.execute(world, x, y, z, entity);
			} else {
				MobEatPlayerProcedure.execute(world, x, y, z, entity);
			}
		}
		// Guard mode is TAMEDBEHAVIOR 3. Only X and Z are checked against the 20-block limit, so a
		// knight 25 blocks east of its post walks back at speed 1.2 while height is ignored.
		if (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()
				&& ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 3
				&& (((Math.abs(entity.m_20185_() - entity.getPersistentData().m_128459_("guardX"))) > 20) || ((Math.abs(entity.m_20189_() - entity.getPersistentData().m_128459_("guardZ"))) > 20))) {
			if (!(entity instanceof Mob _mobChk && _mobChk.m_5912_())) {
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(entity.getPersistentData().m_128459_("guardX"), entity.getPersistentData().m_128459_("guardY"), entity.getPersistentData().m_128459_("guardZ"),
							1.2);
			}
		}
		// Clears a piglin royal target, and an exception from setTarget is only printed.
		if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof PiglinRoyalEntity)) {
			if (entity instanceof Mob _entity) {
				try {
					_entity.setTarget(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

/*
 * Runs each tick for the zombie girl. A soundPlay countdown triggers two PLAY_SOUND effects, a
 * full stomach passes control to the mob-prey or player-prey eating procedure according to
 * mobPrey, and sprinting is turned on or off. Sprinting needs the mob to be aggressive and either
 * at half health or below, or to have a COUNTER attribute of 4.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ZombieGirlOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("soundPlay") > 0) {
			// The decrement comes before the checks, so soundPlay set to 40 plays amplifier 0
			// after 10 ticks and amplifier 1 after 38 ticks.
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
		if (entity.getPersistentData().m_128471_("full")) {
			if (entity.getPersistentData().m_128471_("mobPrey")) {
				MobEatMobProcedure.execute(world, x, y, z, entity);
			} else {
				MobEatPlayerRoundsProcedure.execute(world, x, y, z, entity);
			}
		}
		// This is health over max health, so 10 of 20 gives 0.5 and counts as low.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) <= 0.5)
				|| (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.COUNTER.get()).m_22115_() == 4))
				&& ((entity instanceof Mob _mobEntity ? _mobEntity.m_5912_() : false))) {
			// The sprint flag is changed only when it differs from the wanted state.
			if (!entity.m_20142_()) {
				entity.m_6858_(true);
			}
		} else {
			if (entity.m_20142_()) {
				entity.m_6858_(false);
			}
		}
	}
}

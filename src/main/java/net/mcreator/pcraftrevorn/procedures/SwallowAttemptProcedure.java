/*
 * Sets up a swallow when a hit passes SwallowTargetCheckProcedure and the chance roll.
 * EatTamedProcedure runs for every target. A non-player target is also tied to the pred through
 * predToken and mobPrey, frozen through data commands and given an effect with duration -1.
 * PostSwallowAnimProcedure is then queued behind the swallow animation's length.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs when a pred's (sourceentity) melee attack hits entity. A target that passes the checks and
 * the roll is swallowed: a player through EatTamedProcedure, a mob the same way plus the marks
 * that MobEatMobProcedure and EntityDiesProcedure undo on release.
 */
public class SwallowAttemptProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null || world.m_5776_())
			return;
		// For example, with a chance of 0.3 only random values below 0.3 pass, so about three hits
		// in ten succeed; a chance of 0 never passes and 1 always does.
		if (!SwallowTargetCheckProcedure.execute(entity, sourceentity) || Math.random() >= ReturnSwallowChanceProcedure.execute(entity, sourceentity))
			return;
		EatTamedProcedure.execute(sourceentity, entity);
		if (!(entity instanceof Player)) {
			entity.getPersistentData().m_128359_("predToken", sourceentity.m_20149_());
			sourceentity.getPersistentData().m_128379_("mobPrey", true);
			for (String _flag : new String[]{"NoAI", "Invulnerable", "Silent"}) {
				// Each flag is set by a data command run as the prey at permission level 4; if
				// there is no server, the flag is skipped.
				if (entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity), "data modify entity @s " + _flag + " set value 1b");
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, -1, 0, false, false));
		}
		// The wait passed to queueServerWork is the animation length cast to int, so any fraction
		// is dropped.
		PcraftrevornMod.queueServerWork((int) SwallowAnimLengthProcedure.execute(sourceentity), () -> PostSwallowAnimProcedure.execute(sourceentity));
	}
}

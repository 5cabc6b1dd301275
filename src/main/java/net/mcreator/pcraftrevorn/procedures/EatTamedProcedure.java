/*
 * Handles the entity taking in sourceentity, unless the source has REGURGITATION_STENCH or the
 * entity is already "full". It marks the source's capability as Eaten, gives a ServerPlayer source
 * GameType.SPECTATOR, and applies effects. It then links the source to the entity through
 * predToken, makes the entity persistent, sets its texture and swallow animation, starts cooldowns
 * and sets "full". Because "full" is checked first and set at the end, a repeat call on the same
 * entity does nothing until that flag is cleared.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;

public class EatTamedProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (((sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(PcraftrevornModMobEffects.REGURGITATION_STENCH.get()))
				|| entity.getPersistentData().m_128471_("full"))) {

		} else {
			{
				final boolean _setval = true;
				// ifPresent skips a source that lacks the capability, so such a source is not
				// marked Eaten and nothing is synced.
				sourceentity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Eaten = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(PcraftrevornModMobEffects.SOFTENED.get())) {
				// Starting progress is 1000 per SOFTENED level, so amplifier 0 gives 1000 and
				// amplifier 2 gives 3000. The amplifier must be read before the effect is removed
				// just below.
				entity.getPersistentData().m_128347_("digestionProgress", (1000 * ((sourceentity instanceof LivingEntity _livEnt
						? _livEnt.m_21023_(PcraftrevornModMobEffects.SOFTENED.get()) ? _livEnt.m_21124_(PcraftrevornModMobEffects.SOFTENED.get()).m_19564_() : 0
						: 0) + 1)));
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21195_(PcraftrevornModMobEffects.SOFTENED.get());
			}
			if (sourceentity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 9, false, false));
			// Darkness and night vision are for a player prey only; a mob's release never clears them.
			if (sourceentity instanceof ServerPlayer _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, -1, 0, false, false));
			if (sourceentity instanceof ServerPlayer _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, -1, 0, false, false));
			{
				final String _setval = entity.m_20149_();
				// Stores the string from the entity's m_20149_ as the source's predToken and syncs
				// it.
				sourceentity.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predToken = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				Entity _ent = entity;
				// Runs only when the level check is false and m_20194_ returns a server to
				// dispatch on.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Runs the vanilla data command as the entity at permission level 4, so @s
					// targets this entity. Setting PersistenceRequired keeps the mob from
					// despawning.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"data modify entity @s PersistenceRequired set value 1b");
				}
			}
			TextureAssignerGenderedProcedure.execute(entity, true, EntityCodeNamesProcedure.execute(entity));
			SwallowAnimPlayerProcedure.execute(entity);
			// The cooldown and sound counters start at 90, 130 and 50, stored as doubles in the
			// entity's persistent data.
			entity.getPersistentData().m_128347_("struggleCooldown", 90);
			entity.getPersistentData().m_128347_("acidCooldown", 130);
			entity.getPersistentData().m_128347_("soundPlay", 50);
			// Because this is set last, the guard at the top skips every later call on this
			// entity.
			entity.getPersistentData().m_128379_("full", true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 0, false, false));
		}
	}
}

/*
 * Plays a sound chosen by the amplifier of the entity's PLAY_SOUND effect. The amplifier is read
 * again in each of eleven checks, one for each value from 0 to 10. Every check reads the same
 * value, so at most one branch runs per call, and an amplifier outside 0–10 plays nothing. Each
 * branch plays through the level with a null player argument when the level is server-side, and
 * locally when it is client-side. The branches for 2 and 8 defer their sound through
 * PcraftrevornMod.queueServerWork. Branch 9 moves its position by the two royal-drop procedures
 * and also spawns particles.
 */
package net.mcreator.pcraftrevorn.procedures;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PlaySoundEffectStartedappliedProcedure {
	// The amplifier of the PLAY_SOUND effect selects which sound is played.
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns here, before any sound is played or any work is queued.
		if (entity == null)
			return;
		// An entity that is not a LivingEntity, or that lacks the effect, reads as amplifier 0.
		// Such an entity therefore gets the swallow sound here rather than silence.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt0.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 0) {
			if (world instanceof Level _level) {
				// The server branch plays at the block position of (x, y, z), so the coordinates
				// are rounded to a block. The client branch plays at the exact coordinates, with
				// the trailing false argument.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:swallow")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:swallow")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt1.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 1) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:large_squelch")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:large_squelch")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt2.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 2) {
			// The slosh is not played now but queued with a delay of 15. The lambda captures
			// world, x, y and z, so the sound plays at this call's position even if the entity has
			// since moved.
			PcraftrevornMod.queueServerWork(15, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The pitch is 0.9 + Math.random() * 0.3, which falls in [0.9, 1.2). For
						// example, a random value of 0.5 gives a pitch of 1.05. The pitch is
						// rolled separately on each side when the task runs.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:slosh")), SoundSource.NEUTRAL,
								1, (float) (0.9 + Math.random() * 0.3));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:slosh")), SoundSource.NEUTRAL, 1,
								(float) (0.9 + Math.random() * 0.3), false);
					}
				}
			});
		}
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt3.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 3) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:gurgle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:gurgle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt4.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 4) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:large_gurgle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:large_gurgle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt5.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 5) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Sound names without a namespace, such as "block.anvil.land", resolve to the
					// minecraft namespace. A pitch of 0.6, below the default of 1, makes the sound
					// deeper.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.NEUTRAL, 1, 0.6f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.NEUTRAL, 1, 0.6f, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt6.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 6) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// This branch plays at volume 2.5 and pitch 0.6, while most other branches use
					// 1 and 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin_brute.angry")), SoundSource.NEUTRAL, 2.5f, 0.6f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin_brute.angry")), SoundSource.NEUTRAL, 2.5f, 0.6f, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt7.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 7) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:burp")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:burp")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt8.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 8) {
			// This plays the same burp as amplifier 7, but queued with a delay of 16, and at
			// volume 2.5 and pitch 0.6 instead of 1 and 1.
			PcraftrevornMod.queueServerWork(16, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:burp")), SoundSource.NEUTRAL,
								2.5f, 0.6f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pcraftrevorn:burp")), SoundSource.NEUTRAL, 2.5f, 0.6f, false);
					}
				}
			});
		}
		if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt9.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 9) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The X and Z offsets come from ReturnRoyalDropXProcedure and
					// ReturnRoyalDropZProcedure, while Y stays unshifted. Both procedures are
					// called afresh at every use, so the sound and the particles share a position
					// only when they return the same value each time for this entity.
					_level.m_5594_(null, BlockPos.m_274561_(x + ReturnRoyalDropXProcedure.execute(entity), y, z + ReturnRoyalDropZProcedure.execute(entity)),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x + ReturnRoyalDropXProcedure.execute(entity), y, z + ReturnRoyalDropZProcedure.execute(entity),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Particles spawn only on a ServerLevel, and only after the sound. They use 6
			// particles, a spread of 0.5 on each axis and a speed of 0.1, at the same offset
			// position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x + ReturnRoyalDropXProcedure.execute(entity), y, z + ReturnRoyalDropZProcedure.execute(entity), 6, 0.5, 0.5, 0.5, 0.1);
		}
		if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(PcraftrevornModMobEffects.PLAY_SOUND.get()) ? _livEnt10.m_21124_(PcraftrevornModMobEffects.PLAY_SOUND.get()).m_19564_() : 0) == 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Amplifier 10, the highest value checked, plays the vanilla generic eating
					// sound at volume 1 and pitch 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}

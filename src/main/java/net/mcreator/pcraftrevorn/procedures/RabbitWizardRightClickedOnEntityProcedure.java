/*
 * Handles a right-click on the entity, reading the clicker's main-hand and off-hand items and
 * running several independent blocks in order, each re-reading the main hand. With both hands
 * empty, an untamed entity shows its persistent "attitude" double, and the owner cycles the
 * TAMEDBEHAVIOR attribute. Two water items apply timed effects. Item f_42619_ heals an injured
 * entity and raises attitude. Item f_42677_ feeds a tamed entity or tames it once attitude reaches
 * 1000 or the clicker is creative. Because earlier blocks can shrink or replace the held stack,
 * later blocks may see a different item than the click started with.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class RabbitWizardRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The behaviour cycle at the end reads the held item as it was before this click used any up.
		ItemStack heldAtClick = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
		{
			// Both hands must be empty (an empty stack reports the air item) for the attitude
			// readout.
			ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (_ist.m_41720_() == Blocks.f_50016_.m_5456_()) {
				ItemStack _ist_1 = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
				if (_ist_1.m_41720_() == Blocks.f_50016_.m_5456_()) {
					// Only untamed entities show attitude; for tamed ones an empty-handed click is
					// used by the behaviour cycle instead.
					if (!(entity instanceof TamableAnimal _tamIfTam0 ? _tamIfTam0.m_21824_() : false)) {
						// Sent on the server side only, with true putting it on the action bar.
						// DecimalFormat("##") prints no decimals, so 12.6 shows as "13", and a
						// missing key reads as 0.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_("Attitude: " + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("attitude"))),
									true);
					}
				}
			}
		}
		// Either the entity is under GLOWBERRY_HIGH or the clicker is its owner. A non-tamable
		// entity yields a null owner, which never equals the non-null clicker, so it needs the
		// effect.
		if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()))
				|| (entity instanceof TamableAnimal _plr3 ? _plr3.m_269323_() : null) == sourceentity)) {
			ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (_ist.m_41720_() == PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get()) {
				if (sourceentity instanceof LivingEntity _entity) {
					// The whole main-hand stack is replaced by a fresh single f_42590_, not shrunk
					// by one.
					ItemStack _setstack = new ItemStack(Items.f_42590_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					// Marks the player inventory changed so the swapped stack is synced.
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// 3000 ticks at amplifier 0, applied only server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.CARBONATED.get(), 3000, 0));
			}
		}
		if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()))
				|| (entity instanceof TamableAnimal _plr6 ? _plr6.m_269323_() : null) == sourceentity)) {
			ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (_ist.m_41720_() == PcraftrevornModItems.NEUTRALIZING_WATER.get()) {
				if (sourceentity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Items.f_42590_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Same swap as above, but for NEUTRALIZING_WATER, giving NEUTRALIZED_ACIDS for
				// 6000 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get(), 6000, 0));
			}
		}
		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (_ist.m_41720_() == Items.f_42619_) {
				// Feeding needs health below max and attitude above -300. A non-living entity
				// gives -1 < -1, which is false, so it is skipped.
				if ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1F) < (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21233_() : -1F)
						&& (entity.getPersistentData().m_128459_("attitude") > -300)) {
					// Passes for a tamed entity owned by the clicker, or for any untamed entity;
					// tamed entities owned by someone else are refused.
					if (((entity instanceof TamableAnimal _tamIfTam15 && _tamIfTam15.m_21824_() ? true : false) && (entity instanceof TamableAnimal _tam
							&& sourceentity instanceof LivingEntity _livEnt && _tam.m_21830_(_livEnt)) && (entity instanceof TamableAnimal _tamIfTam22 ? _tamIfTam22.m_21824_() : false))
							|| !(entity instanceof TamableAnimal _tamIfTam33 ? _tamIfTam33.m_21824_() : false)) {
						// Attitude grows by 1 per feed only while untamed, e.g. 999 becomes 1000,
						// which unlocks the f_42677_ taming branch below.
						if (!(entity instanceof TamableAnimal _tamEnt6 ? _tamEnt6.m_21824_() : false))
							entity.getPersistentData().m_128347_("attitude", (entity.getPersistentData().m_128459_("attitude")) + 1);
						// Creative check: on the server it reads the player's game mode; on the
						// client it looks up the local connection's player info, which may be
						// absent. Creative clickers keep their item.
						if (!new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(sourceentity)) {
							ItemStack _ist2 = (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
							_ist2.m_41774_(1);
						}
						// Eight particles spread 1 block on each axis, sent only from a server
						// level.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123748_, x, y, z, 8, 1, 1, 1, 1);
						// The server plays the sound for everyone nearby (null player); a client
						// level plays it locally only.
						if (world instanceof Level _level)
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL, 1,
										1, false);
						// Adds 5 to current health; setHealth caps at max, so 18 of 20 ends at 20,
						// not 23.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21223_() : -1F) + 5);
					}
				}
			}
		}
		{
			ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (_ist.m_41720_() == Items.f_42677_) {
				// The owned-and-tamed branch: a bigger heal plus two short effects.
				if ((entity instanceof TamableAnimal _tamIfTam40 ? _tamIfTam40.m_21824_() : false) && (entity instanceof TamableAnimal _tamIfTam41 ? _tamIfTam41.m_21824_() : false)
						&& (entity instanceof TamableAnimal _tam && sourceentity instanceof LivingEntity _livEnt && _tam.m_21830_(_livEnt))) {
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(sourceentity)) {
						ItemStack _ist2 = (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
						_ist2.m_41774_(1);
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x, y, z, 8, 1, 1, 1, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 4, 1, 1, 1, 1);
					if (world instanceof Level _level)
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")),
									SoundSource.NEUTRAL, 1, 1);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1,
									false);
					// Heals 15, capped at max health, e.g. 4 of 20 becomes 19.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21223_() : -1F) + 15);
					// Each effect lasts 160 ticks at amplifier 0, server side only.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 0));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 0));
				} else if (((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(sourceentity)) || (entity.getPersistentData().m_128459_("attitude") >= 1000))
						&& !(entity instanceof TamableAnimal _tamIfTam70 ? _tamIfTam70.m_21824_() : false)) {
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(sourceentity)) {
						ItemStack _ist2 = (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_);
						_ist2.m_41774_(1);
					}
					// Taming needs the clicker to be a Player; the item is consumed before this
					// check.
					if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// Only f_123750_ particles mark a successful tame; no sound plays here.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 8, 1, 1, 1, 1);
				}
			}
		}
		// Only the owner can cycle behaviour. An entity tamed earlier in this same click already
		// qualifies here, which is why the snapshot taken before any item use is checked.
		if (((entity instanceof TamableAnimal _tamIfTam82 ? _tamIfTam82.m_21824_() : false)
				&& ((entity instanceof TamableAnimal _plr82 ? _plr82.m_269323_() : null) == sourceentity))) {
			{
				// The snapshot keeps a click that used up the last held item from also counting as
				// empty-handed.
				ItemStack _ist = heldAtClick;
				if (_ist.m_41720_() == Blocks.f_50016_.m_5456_()) {
					ItemStack _ist_1 = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
					if (_ist_1.m_41720_() == Blocks.f_50016_.m_5456_()) {
						// Sneaking clicks leave the behaviour unchanged.
						if (!entity.m_6144_()) {
							// Cycle the tamed behavior: following -> wandering -> waiting -> guarding -> following
							if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get())
									.m_22115_() == 0) {
								((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(1);
								// Each state change is announced on the clicker's action bar using
								// the entity's display name.
								if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_()).getString() + " is now wandering"), true);
							} else if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get())
									.m_22115_() == 1) {
								((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(2);
								// Base values are matched exactly, so any value other than 0, 1 or
								// 2, e.g. 2.5, falls to the last case and resets to following (0).
								if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_()).getString() + " is now waiting"), true);
							} else if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get())
									.m_22115_() == 2) {
								((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(3);
								if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_()).getString() + " is now guarding"), true);
								// Entering guarding stores the click coordinates as rx/ry/rz in
								// persistent data.
								entity.getPersistentData().m_128347_("rx", x);
								entity.getPersistentData().m_128347_("ry", y);
								entity.getPersistentData().m_128347_("rz", z);
							} else {
								((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(0);
								// Reached from guarding (3) or any unmatched value.
								if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((entity.m_5446_()).getString() + " is now following"), true);
							}
						}
					}
				}
			}
		}
	}
}

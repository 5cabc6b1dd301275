/*
 * Handles one entity right-clicking another, and picks what happens from the clicker's main-hand
 * item and the target's flags, attributes and owner. A target with the witherStunned flag is only
 * released: the flag and invulnerability are cleared, VARIANT becomes 99, a VinemaidenEntity's
 * animation is set to "empty", and nothing else runs. Otherwise several independent checks run in
 * turn: drink items, then golden bone meal (regrow, heal or tame), then item f_42499_
 * (variant-based drop), then the owner's behaviour cycle. Each check reads the hand again, so a
 * swap or use-up in an earlier check changes what later checks see.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenSeedlingEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class VinemaidenRightClickedOnEntityProcedure {
	/**
	 * The x, y, z arguments place the particles, sounds, seedling spawn and item drop; they are
	 * not read from the target. Returns at once if either entity is null. Several casts below
	 * assume the target is a LivingEntity with the mod's attributes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The behaviour cycle at the end reads the held item as it was before this click used any up.
		Item heldItem = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_();
		// This branch and the else branch exclude each other, so one click either releases a
		// stunned target or runs the item checks, never both.
		if (entity.getPersistentData().m_128471_("witherStunned")) {
			entity.getPersistentData().m_128379_("witherStunned", false);
			{
				Entity _ent = entity;
				// The command runs only on the logical server with a server present. It uses a
				// permission-level-4 source bound to the target, so "@s" selects the target
				// itself.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"data modify entity @s Invulnerable set value 0b");
				}
			}
			((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(99);
			if (entity instanceof VinemaidenEntity) {
				((VinemaidenEntity) entity).setAnimation("empty");
			}
		} else {
			// Either condition admits the drink checks: the target has GLOWBERRY_HIGH, or the
			// target is a TamableAnimal owned by the clicker. A non-tamable target yields null as
			// owner, which never equals the non-null clicker.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get()) : false) || (entity instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null) == sourceentity) {
				// The hand is read fresh here rather than from heldItem, because the drink check
				// below must see any swap made by this one.
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.CARBONATED_WATER_BOTTLE.get())) {
					if (sourceentity instanceof LivingEntity _entity) {
						// The whole main-hand stack is replaced by a new stack of one f_42590_,
						// whatever count the drink stack had.
						ItemStack _setstack = new ItemStack(Items.f_42590_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// The effect is applied only on the server side; 3000 ticks at amplifier 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.CARBONATED.get(), 3000, 0));
				}
				// Reads the hand again after the carbonated check, so it sees the f_42590_ stack
				// if that check ran; NEUTRALIZED_ACIDS lasts 6000 ticks.
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.NEUTRALIZING_WATER.get())) {
					if (sourceentity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Items.f_42590_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get(), 6000, 0));
				}
			}
			// Golden bone meal has three outcomes: a reset that spawns a seedling, a heal, or
			// taming an untamed target.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == PcraftrevornModItems.GOLDEN_BONE_MEAL.get())) {
				// The owned-and-tamed path; any other target falls to the taming check further
				// down.
				if (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && (entity instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null) == sourceentity) {
					// The regrow path needs WGSTAGE of at least 2, neither "buried" nor "full"
					// set, and the clicker passing m_6144_. If any of these fails, the target gets
					// the heal path instead, but only if it is hurt.
					if ((((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22115_() >= 2) && !entity.getPersistentData().m_128471_("buried") && !entity.getPersistentData().m_128471_("full")
							&& sourceentity.m_6144_()) {
						// In creative mode the item is kept; every other clicker uses up one item.
						if (!new Object() {
							public boolean checkGamemode(Entity _ent) {
								// On the server the mode comes from the ServerPlayer's game-mode
								// holder. On the client it comes from the connection's player-info
								// entry, and a missing entry counts as not creative.
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								// Non-player clickers are never creative, so they always lose an
								// item here.
								return false;
							}
						}.checkGamemode(sourceentity))
							((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41774_(1);
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGSTAGE.get()).m_22100_(0);
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(0);
						entity.getPersistentData().m_128379_("wgReset", true);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123748_, x, y, z, 5, 0.75, 0.75, 0.75, 0.1);
						// On the server the sound is broadcast with no excluded player. On the
						// client it is only played locally, without distance delay.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// DecimalFormat "##" prints the variant with no fraction digits; for
						// example, VARIANT 3.0 gives the texture "vinemaiden3" and 12.0 gives
						// "vinemaiden12".
						if (entity instanceof VinemaidenEntity) {
							((VinemaidenEntity) entity)
									.setTexture("vinemaiden" + (new DecimalFormat("##")).format(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()));
						}
						if (world instanceof ServerLevel _level) {
							// The seedling is created on ServerLevel only, at the click position,
							// as MOB_SUMMONED. It may come back null, and then nothing is spawned.
							Entity entityinstance = PcraftrevornModEntities.VINEMAIDEN_SEEDLING.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								// Random float in [0, 1) times 360 gives a random facing between 0
								// and 360 degrees.
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								// The seedling is given to the clicker only when the parent is
								// tamed and the clicker is a Player.
								if (entity instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.m_21824_() && entityinstance instanceof TamableAnimal _toTame && sourceentity instanceof Player)
									_toTame.m_21828_((Player) sourceentity);
								((LivingEntity) entityinstance).m_21051_(PcraftrevornModAttributes.VARIANT.get())
										.m_22100_(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_());
								// Uses the parent's variant with the same "##" formatting, so
								// variant 5.0 gives "vinemaiden_seedling5".
								if (entityinstance instanceof VinemaidenSeedlingEntity)
									((VinemaidenSeedlingEntity) entityinstance).setTexture(
											"vinemaiden_seedling" + (new DecimalFormat("##")).format(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()));
								// The seedling is added to the level only after its rotation,
								// owner, variant and texture are set.
								_level.m_7967_(entityinstance);
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
						// Heal path: reached only when health is below max health. The item is
						// used up on the same creative rule as above.
						if (!new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(sourceentity))
							((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41774_(1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123748_, x, y, z, 5, 0.75, 0.75, 0.75, 0.1);
						// Adds 15 to the current health, so 12 of 20 passes 27 to the health
						// setter.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 15));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 0));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 0));
						// "sizeCooldown" is set to 160, the same length as the two 160-tick
						// effects applied just before.
						entity.getPersistentData().m_128347_("sizeCooldown", 160);
					}
				} else if (!(entity instanceof TamableAnimal _tamIsTame3 && _tamIsTame3.m_21824_()) && (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(sourceentity) || (entity.getPersistentData().m_128471_("full") && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get())
						: false)))) {
					// Uses the player's abilities flag f_35937_ rather than the game-mode check
					// above. So a clicker that is creative by game mode but lacks this flag still
					// loses an item.
					if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
						((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41774_(1);
					}
					// A non-Player clicker gets particles and the buried/burrow handling but does
					// not become the owner.
					if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 8, 1, 1, 1, 1);
					// A buried target is handed to VinemaidenPopupProcedure. Otherwise
					// "burrowCooldwn" is zeroed, with the key spelled as other code must read it.
					if (entity.getPersistentData().m_128471_("buried")) {
						VinemaidenPopupProcedure.execute(entity);
					} else {
						entity.getPersistentData().m_128347_("burrowCooldwn", 0);
					}
				}
			}
			// Works only for the owner; it may run in the same click as the bone meal checks if
			// both item checks match.
			if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42499_)
					&& ((entity instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null) == sourceentity)) {
				if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41774_(1);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, x, y, z, 6, 1, 1, 1, 1);
				// Each VARIANT value drops its own item two blocks above the click with a pickup
				// delay of 10. A value matches at most one of these checks, and values outside the
				// listed ones drop nothing.
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 0) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50112_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 1) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50111_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 2) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50114_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 3) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50115_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 4) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50120_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 5) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50071_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 6) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50113_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 7) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50121_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 8) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Items.f_42780_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 9) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50073_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 10) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50072_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 11) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_271329_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Variants 12 and 13 share the same drop.
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 12
						|| ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 13) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50036_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 31) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Items.f_42577_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Variant 99, the value set when a stunned target is released, also has a drop.
				if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 99) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Blocks.f_50070_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The behaviour cycle runs for the owner of a tamed target, independently of the item
			// checks above.
			if (entity instanceof TamableAnimal _tamIsTame7 && _tamIsTame7.m_21824_() && (entity instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null) == sourceentity) {
				// Uses heldItem captured at the start, compared with block f_50016_'s item, and
				// requires the clicker to fail m_6144_.
				if ((heldItem == (Blocks.f_50016_).m_5456_()) && !sourceentity.m_6144_()) {
					// TAMEDBEHAVIOR cycles 0 → 1 (wandering) → 2 (waiting) → 0 (following). Any
					// value other than 0 or 1 goes back to 0. The status message is sent only from
					// the server side.
					if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 0) {
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(1);
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " is now wandering"), true);
					} else if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22115_() == 1) {
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(2);
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " is now waiting"), true);
					} else {
						((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).m_22100_(0);
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " is now following"), true);
					}
				}
			}
		}
	}
}

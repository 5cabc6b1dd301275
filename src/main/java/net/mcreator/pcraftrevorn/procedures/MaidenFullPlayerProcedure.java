/*
 * Runs one step of a full vine maiden's digestion, driven by numeric and flag entries in the
 * maiden's persistent data and by capability variables on the player whose predToken equals the
 * maiden's id string. While digestionProgress is 10000 or less, each call advances digestion,
 * issues struggle prompts, keeps the prey nearby, releases it once struggles reach
 * strugglesNeeded, and turns a pending struggleDirection into an animation. Above 10000,
 * endProgress counts calls: on the first, the prey's items may move into the maiden; past 130, the
 * prey is released, the maiden's weight stage advances, and lethal digestion damage is queued.
 * Every capability write is followed by a sync so the client sees it.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MaidenFullPlayerProcedure {

	/**
	 * Steps the maiden's state by one call. The persistent-data keys act as counters shared across
	 * calls, so this needs steady repeated calls: cooldowns, endProgress and the release timing
	 * all assume one call per step. A null entity does nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reused scratch value: first a uniform draw in [0,1) compared with struggleDifficulty,
		// then rescaled to [0,6) or [0,4) to pick the prompted directions.
		double rng = 0;
		// Above 10000 the maiden is in its end phase; at or below it, digestion and struggling
		// continue in the else branch.
		if ((entity.getPersistentData().m_128459_("digestionProgress")) > 10000) {
			if (entity instanceof VinemaidenEntity animatable) {
				animatable.setAnimation("animation.vinemaiden.digest");
			}
			// endProgress goes up by one on each end-phase call and is reset to 0 only after it
			// passes 130, so the block below runs once per meal.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			// Runs only on the first end-phase call: one sound effect, then a 140-long effect at
			// amplifier 9 on the maiden.
			if ((entity.getPersistentData().m_128459_("endProgress")) == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				// Loops over a snapshot copy of the world's list, so changes to that list made
				// during the loop cannot disturb the iteration.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Only the entity whose predToken matches this maiden's id string is treated
					// as its prey. An entity without the capability is checked against a fresh
					// PlayerVariables instead.
					if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals((entity.m_20149_()))) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Uh Oh..."), false);
						// search is the next maiden slot to try. It restarts at 0 for each prey,
						// then carries over from one prey slot to the next.
						entity.getPersistentData().m_128347_("search", 0);
						// Items are transferred only while this game rule is false.
						if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
							// move every stack of the eaten player into the maiden's first free slots
							AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
							// The handler is caught through an AtomicReference because a lambda
							// can only write to an effectively final holder.
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
							if (_iitemhandlerref.get() != null) {
								for (int _idx0 = 0; _idx0 < _iitemhandlerref.get().getSlots(); _idx0++) {
									// A copy is taken so that clearing the prey's inventory later
									// cannot change the stack being placed in the maiden.
									ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx0).m_41777_();
									// Advances search past every slot whose item is not air, up to
									// the last slot.
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && new Object() {
										// Reads a copy of one maiden slot, or the empty stack when
										// the maiden has no item handler, so the loop condition
										// always has a stack to test.
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity).m_41720_() != Blocks.f_50016_.m_5456_()) {
										// search is not moved past a slot it just filled; the next
										// prey slot's scan steps over it. With maiden slots [A,
										// empty, empty] and prey slots [X, empty, Y]: X goes to
										// slot 1; the empty prey slot is written to slot 2; Y then
										// also lands in still-empty slot 2.
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									// A full stomach leaves the rest of the prey's items with the prey.
									if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
										break;
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										// Only a modifiable handler can receive the stack at a
										// chosen slot.
										if (capability instanceof IItemHandlerModifiable _modHandler) {
											int _slotid = (int) (entity.getPersistentData().m_128459_("search"));
											ItemStack _setstack = itemstackiterator.m_41777_();
											// The count is copied over explicitly, so the placed
											// stack keeps the prey stack's full count.
											_setstack.m_41764_(itemstackiterator.m_41613_());
											_modHandler.setStackInSlot(_slotid, _setstack);
										}
									});
									if (entityiterator instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator;
										// The predicate matches by item alone, ignoring any other
										// stack data, and the copied count is passed as the amount
										// to clear.
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
									}
								}
							}
						}
					}
				}
			}
			// endProgress is reset first, so this release runs once and the next meal's end phase
			// counts from 1 again.
			if ((entity.getPersistentData().m_128459_("endProgress")) > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals((entity.m_20149_()))) {
						if (entity instanceof VinemaidenEntity animatable) {
							// The "##" pattern prints variant with no fraction digits, e.g. 3.0
							// gives "vinemaiden3". This texture is overwritten by the weight-stage
							// choice below.
							animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")));
						}
						{
							Entity _ent = entityiterator;
							// Puts the prey at the maiden's position. A server player's connection
							// is also sent that position along with the player's own two angle
							// values, so the client moves too.
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// wgProgress counts completed digestions. 1 to 3 pick the "_wg" texture
						// and 4 or more pick "_wg2", e.g. the third digestion gives
						// "vinemaiden3_wg".
						entity.getPersistentData().m_128347_("wgProgress", (entity.getPersistentData().m_128459_("wgProgress") + 1));
						if ((entity.getPersistentData().m_128459_("wgProgress")) >= 4) {
							if (entity instanceof VinemaidenEntity animatable) {
								animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg2");
							}
						} else if ((entity.getPersistentData().m_128459_("wgProgress")) >= 1) {
							if (entity instanceof VinemaidenEntity animatable) {
								animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg");
							}
						} else {
							if (entity instanceof VinemaidenEntity animatable) {
								animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")));
							}
						}
						// Stats go up only on reaching exactly 1 or 4, so at most twice however
						// many digestions follow.
						if ((entity.getPersistentData().m_128459_("wgProgress")) == 4 || (entity.getPersistentData().m_128459_("wgProgress")) == 1) {
							IncreaseStatsVinemaidenProcedure.execute(entity);
						}
						// These resets put the maiden back into the else branch on the next call,
						// with digestion restarting at initialAcidsRate.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", ((entity.getPersistentData().m_128459_("initialAcidsRate"))));
						entity.getPersistentData().m_128379_("full", false);
						// Clearing predToken unlinks the prey, so the later loops stop matching
						// it.
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.predToken = "";
							capability.syncPlayerVariables(entityiterator);
						});
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 20, 0, false, false));
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Eaten = false;
							capability.syncPlayerVariables(entityiterator);
						});
						{
							Entity _ent = entityiterator;
							// The prey is placed at the maiden's position a second time, after its
							// variables and effects have changed.
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// Adds half the maximum to current health, e.g. 10 of 40 becomes 30.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1.0F) + (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F) / 2.0F);
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// The damage is queued two work steps ahead instead of applied at once. It
						// uses the pcraftrevorn:digestion damage type, with the maiden as both
						// entities of the source, and an amount of 99999.
						PcraftrevornMod.queueServerWork(2, () -> {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))), entity, entity), 99999);
						});
					}
				}
			}
		} else {
			// A positive acidCooldown pauses digestion and counts down by one per call.
			if ((entity.getPersistentData().m_128459_("acidCooldown")) > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else {
				// Digestion and rate growth stop entirely while the maiden has the
				// neutralized-acids effect.
				if (!((entity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get())))) {
					// Progress grows by rate times the slow factor, e.g. rate 5 with factor 0.5
					// adds 2.5. At this pace the 10000 threshold comes after 4000 calls.
					entity.getPersistentData().m_128347_("digestionProgress", (entity.getPersistentData().m_128459_("digestionProgress") + ((entity.getPersistentData().m_128459_("digestionRate")) * ReturnDigestionSlowProcedure.execute(world, entity))));
					// The rate climbs by acidRateIncriment while below maxAcidsRate, and can end
					// above it by part of one step, e.g. 9 + 3 with max 10 gives 12.
					if ((entity.getPersistentData().m_128459_("digestionRate")) < ((entity.getPersistentData().m_128459_("maxAcidsRate")))) {
						entity.getPersistentData().m_128347_("digestionRate", ((entity.getPersistentData().m_128459_("digestionRate")) + (entity.getPersistentData().m_128459_("acidRateIncriment"))));
					}
				}
			}
			// A prompt is issued once the countdown reaches zero. The new cooldown is 40 plus a
			// rounded draw from 0 to 60, so it lies between 40 and 100.
			if ((entity.getPersistentData().m_128459_("struggleCooldown")) <= 0) {
				entity.getPersistentData().m_128379_("awaitingStruggle", true);
				entity.getPersistentData().m_128347_("struggleCooldown", (40 + (Math.round(Math.random() * 60))));
				rng = Math.random();
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals((entity.m_20149_()))) {
						// harder struggles ask for two directions at once
						if (rng <= (entity.getPersistentData().m_128459_("struggleDifficulty"))) {
							// Six equal bands pick one pair: left+right, up+down, up+left,
							// up+right, down+left, down+right. Each band is one unit wide, e.g.
							// 2.4 gives up+left.
							rng = Math.random() * 6;
							{
								// Both kinds of prompt give the prey a struggleTimer of 60.
								final double _setval = 60;
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.struggleTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (rng <= 1) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireRight = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 2) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 3) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 4) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireRight = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 5) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireRight = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						} else {
							// Four equal bands pick a single direction: up, down, left or right,
							// e.g. 3.7 gives right.
							rng = Math.random() * 4;
							{
								final double _setval = 60;
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.struggleTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (rng <= 1) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 2) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 3) {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									final boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireRight = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
			} else {
				// The countdown stays put while awaitingStruggle is set, so a new prompt waits
				// until the pending one is resolved.
				if (!(entity.getPersistentData().m_128471_("awaitingStruggle"))) {
					entity.getPersistentData().m_128347_("struggleCooldown", (entity.getPersistentData().m_128459_("struggleCooldown") - 1));
				}
			}
			// Runs every non-end call, whether or not a prompt was issued.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals((entity.m_20149_()))) {
					{
						// digestionProgress is mirrored into the prey's variables on each call.
						final double _setval = entity.getPersistentData().m_128459_("digestionProgress");
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.digestionProgress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// keep the eaten player close to the maiden
					if (Math.abs(entity.m_20185_() - entityiterator.m_20185_()) > 10 || ((Math.abs(entity.m_20189_() - entityiterator.m_20189_()) > 10) || (Math.abs(entity.m_20186_() - entityiterator.m_20186_()) > 6))) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Escape: once enough struggles are counted, the prey is released without
					// damage, and the maiden's weight stage and stats stay unchanged.
					if ((entity.getPersistentData().m_128459_("struggles")) >= ((entity.getPersistentData().m_128459_("strugglesNeeded")))) {
						// Softening applies only if digestion went past 2000. It lasts 300, with
						// its amplifier cut to an int from EscapeSoftenedProcedure's result.
						if ((entity.getPersistentData().m_128459_("digestionProgress")) > 2000) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) EscapeSoftenedProcedure.execute(entity), true, true));
						}
						// Same resets as a completed digestion, so the next call starts a fresh
						// meal state.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", ((entity.getPersistentData().m_128459_("initialAcidsRate"))));

						entity.getPersistentData().m_128379_("full", false);
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.predToken = "";
							capability.syncPlayerVariables(entityiterator);
						});
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Eaten = false;
							capability.syncPlayerVariables(entityiterator);
						});
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}

						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// The prey gets armor and stench effects, and the maiden gets sickness and
						// two further effects, including amplifier 9 for 100.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_ARMOR.get(), 35, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 200, 0));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_SICKNESS.get(), 100, 0));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 9));
						// The texture goes back to the one for the current weight stage, using the
						// same thresholds as a completed digestion.
						if ((entity.getPersistentData().m_128459_("wgProgress")) >= 4) {
							if (entity instanceof VinemaidenEntity animatable) {
								animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg2");
							}
						} else if ((entity.getPersistentData().m_128459_("wgProgress")) >= 1) {
							if (entity instanceof VinemaidenEntity animatable) {
								animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_wg");
							}
						} else {
							if (entity instanceof VinemaidenEntity animatable) {
								animatable.setTexture("vinemaiden" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")));
							}
						}
					}
				}
			}
			// Each struggleDirection value is used once: it is cleared to "" before its animation
			// plays, so at most one of these checks matches per call, and an unknown value is left
			// as it is.
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("up")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggleup");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("left")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggleleft");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("right")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggleright");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("down")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggledown");
				}
			}
			// Two-direction values map to the combined struggle animations.
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggleupleft");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggleupright");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggledownleft");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggledownright");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("updown")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggleupdown");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("leftright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.struggleleftright");
				}
			}
			// "digest" and "fail" reuse the same one-shot pattern for the digest and
			// failed-struggle animations.
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("digest")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.digest");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("fail")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof VinemaidenEntity animatable) {
					animatable.setAnimation("animation.vinemaiden.strugglefail");
				}
			}
		}
	}
}

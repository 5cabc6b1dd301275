/*
 * Runs one step of a predator entity's digestion cycle, driven by values in the entity's
 * persistent data and by the predToken, Eaten, struggle and digestionProgress fields of each
 * entity whose player-variables capability names it. At a digestionProgress of 10000 or less, each
 * call advances digestion, issues random struggle challenges to the prey, keeps the prey within
 * range, releases the prey once enough struggles are recorded, and turns a pending
 * struggleDirection value into an animation. Above 10000, a counter runs an ending sequence. On
 * its first step the prey's items move into the entity's inventory; after 130 steps the prey is
 * released and damaged, and the entity's weight stage and texture advance. This method only reads
 * struggles and only clears struggleDirection.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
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

public class PiglinKnightFullPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// rng holds one draw per challenge; inside the loop below it is reused for a second,
		// rescaled draw.
		double rng = 0;
		// Progress past 10000 switches from active digestion to the ending sequence; the else
		// branch covers everything up to and including 10000.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			if (entity instanceof PiglinRoyalKnightEntity) {
				((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.digest");
			}
			// endProgress counts calls spent in the ending sequence: step 1 runs the item transfer
			// below, and a value above 130 (the 131st call) finishes it.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				// The collection is copied first, so changes made to entities inside the loop
				// cannot disturb the iteration.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// An entity counts as this entity's prey when its capability's predToken
					// equals this entity's m_20149_() string; an entity without the capability is
					// compared through a fresh PlayerVariables instead.
					if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_())) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Uh Oh..."), false);
						// search is the slot cursor in the entity's inventory; it restarts at 0 so
						// transferred items fill the entity's inventory from its first slot.
						entity.getPersistentData().m_128347_("search", 0);
						// The transfer only happens when this game rule reads false.
						if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
							{
								// The AtomicReference carries the prey's handler out of the
								// capability callback; a prey with no item handler transfers
								// nothing.
								AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
								entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
								if (_iitemhandlerref.get() != null) {
									// Prey slots are copied in order. For example, take a prey
									// with 4 non-empty slots and an entity with 3 slots where only
									// slot 1 holds an item: prey slots 0 and 1 land in entity
									// slots 0 and 2, and the loop stops at prey slot 2 when search
									// reaches 3.
									for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
										// The stack read here is both what is written into the
										// entity and what sets the item and count passed to the
										// prey's inventory below.
										ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
										// Advance "search" to the entity's next empty slot, then move the stack there
										while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack((int) entity.getPersistentData().m_128459_("search"), entity).m_41720_() != Blocks.f_50016_.m_5456_()) {
											entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
										}
										// A full stomach leaves the rest of the prey's items with the prey.
										if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
											break;
										{
											// search is not advanced after the write; on the next
											// prey stack the while loop steps past this slot once
											// it holds a filled item, while an empty prey stack
											// leaves the slot free.
											int _slotid = (int) entity.getPersistentData().m_128459_("search");
											ItemStack _setstack = itemstackiterator.m_41777_();
											_setstack.m_41764_(itemstackiterator.m_41613_());
											// The write only takes effect when the entity's
											// handler is an IItemHandlerModifiable.
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
													_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
											});
										}
										// For players, m_36022_ on their inventory gets a
										// predicate that matches by item only (not by slot or
										// other stack data) and this stack's count.
										if (entityiterator instanceof Player _player)
											_player.m_150109_().m_36022_(p -> itemstackiterator.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
									}
								}
							}
						}
					}
				}
			}
			// After 130 steps endProgress returns to 0. If no prey matches, digestionProgress
			// stays above 10000, so the next call restarts the sequence at step 1 and repeats the
			// message and the transfer.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_())) {
						// wgProgress rises by one per finished prey and picks the texture suffix:
						// 1 to 3 gives "_wg", 4 and above gives "_wg2", and below 1 gives none.
						entity.getPersistentData().m_128347_("wgProgress", (entity.getPersistentData().m_128459_("wgProgress") + 1));
						if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
							// DecimalFormat("##") prints variant and armor as whole numbers, so
							// variant 3.0 and armor 2.0 at stage "_wg2" give piglin_royal_knight_
							// + gender + "3_armor2_wg2".
							if (entity instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
										+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")) + "_wg2");
						} else if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
							if (entity instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
										+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")) + "_wg");
						} else {
							if (entity instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
										+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")));
						}
						// Stats rise only when wgProgress first reaches a stage, exactly 1 or
						// exactly 4; ends at 2, 3 or 5 and above change no stats.
						if (entity.getPersistentData().m_128459_("wgProgress") == 4 || entity.getPersistentData().m_128459_("wgProgress") == 1) {
							IncreaseStatsZombieProcedure.execute(entity);
						}
						{
							// The prey is moved to this entity's coordinates; a ServerPlayer also
							// has that position sent through its f_8906_ field, keeping its own
							// two rotation values.
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// Resetting struggles, digestionProgress, digestionRate and full returns
						// the entity to its starting state for the next prey, with digestionRate
						// restarting from initialAcidsRate.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
						entity.getPersistentData().m_128379_("full", false);
						{
							// Setting predToken to "" and syncing unlinks the prey, so later loops
							// no longer match it to this entity.
							String _setval = "";
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.predToken = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 20, 0, false, false));
						{
							boolean _setval = false;
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Eaten = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// The prey is placed on the entity again after its flags and effects
							// have changed.
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// Only a ServerPlayer has its game type set to SURVIVAL; the two effect
						// removals apply to any LivingEntity.
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// The damage is queued with a delay of 2 through
						// PcraftrevornMod.queueServerWork. It uses the pcraftrevorn:digestion
						// damage type, with this entity as both source entities and an amount of
						// 99999.
						PcraftrevornMod.queueServerWork(2, () -> entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))), entity, entity), 99999));
					}
				}
			}
		} else {
			// acidCooldown blocks digestion while positive and drops by 1 per call; at 1 it falls
			// to 0 without digesting, and digestion resumes on the following call.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get()))) {
				// Progress grows by digestionRate times the factor from
				// ReturnDigestionSlowProcedure; nothing is added while m_21023_ reports
				// NEUTRALIZED_ACIDS on the entity.
				entity.getPersistentData().m_128347_("digestionProgress", (entity.getPersistentData().m_128459_("digestionProgress") + (entity.getPersistentData().m_128459_("digestionRate")
						* ReturnDigestionSlowProcedure.execute(world, entity))));
				// This call's progress uses the rate from before the increase; with rate 5,
				// increment 1, max 8 and factor 1, progress gains 5, 6, 7, 8, 8 and so on. Because
				// the check runs before adding, the rate can pass the cap: rate 9, increment 3 and
				// max 10 give 12.
				if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate"))
					entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
			}
			// Reaching 0 issues a challenge and sets awaitingStruggle true; the countdown below
			// only runs while awaitingStruggle is false, and this method never sets it back to
			// false.
			if (entity.getPersistentData().m_128459_("struggleCooldown") <= 0) {
				entity.getPersistentData().m_128379_("awaitingStruggle", true);
				// The next gap is 40 plus a rounded draw of up to 60, so from 40 to 100 calls.
				entity.getPersistentData().m_128347_("struggleCooldown", (40 + Math.round((Math.random() * 60))));
				// This draw is compared with struggleDifficulty as a probability: a difficulty of
				// 0.25 gives a two-direction challenge about a quarter of the time, otherwise one
				// direction.
				rng = Math.random();
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_())) {
						// rng is replaced inside the loop, so if several entities match, each one
						// after the first is tested against the previous entity's rescaled value
						// rather than the original draw.
						if (rng <= entity.getPersistentData().m_128459_("struggleDifficulty")) {
							// Scaling to 0..6 covers six pairs: up to 1 left+right, up to 2
							// up+down, up to 3 up+left, up to 4 up+right, up to 5 down+left, and
							// above 5 down+right; a draw of 3.7 asks for up and right.
							rng = Math.random() * 6;
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// Every challenge sets struggleTimer to 60 before its direction
								// flags, and each change is synced separately; this method only
								// ever sets the flags true.
								capability.struggleTimer = 60;
								capability.syncPlayerVariables(entityiterator);
							});
							if (rng <= 1) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireLeft = true;
									capability.syncPlayerVariables(entityiterator);
								});
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireRight = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else if (rng <= 2) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireUp = true;
									capability.syncPlayerVariables(entityiterator);
								});
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireDown = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else if (rng <= 3) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireUp = true;
									capability.syncPlayerVariables(entityiterator);
								});
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireLeft = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else if (rng <= 4) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireUp = true;
									capability.syncPlayerVariables(entityiterator);
								});
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireRight = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else if (rng <= 5) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireDown = true;
									capability.syncPlayerVariables(entityiterator);
								});
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireLeft = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireDown = true;
									capability.syncPlayerVariables(entityiterator);
								});
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireRight = true;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						} else {
							// A single-direction challenge scales to 0..4: up to 1 asks for up, up
							// to 2 down, up to 3 left, and above 3 right.
							rng = Math.random() * 4;
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.struggleTimer = 60;
								capability.syncPlayerVariables(entityiterator);
							});
							if (rng <= 1) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireUp = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else if (rng <= 2) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireDown = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else if (rng <= 3) {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireLeft = true;
									capability.syncPlayerVariables(entityiterator);
								});
							} else {
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.requireRight = true;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
			} else if (!entity.getPersistentData().m_128471_("awaitingStruggle")) {
				entity.getPersistentData().m_128347_("struggleCooldown", (entity.getPersistentData().m_128459_("struggleCooldown") - 1));
			}
			// This loop runs on every digestion-phase call after any challenge, so the progress
			// copy, the distance check and the escape check all see this call's values.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_())) {
					entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// The prey's capability receives a copy of digestionProgress, synced on
						// every call.
						capability.digestionProgress = entity.getPersistentData().m_128459_("digestionProgress");
						capability.syncPlayerVariables(entityiterator);
					});
					// Each difference is tested on its own: more than 10 on m_20185_ or m_20189_,
					// or more than 6 on m_20186_, pulls the prey back, so differences of 8 and 8
					// leave it in place.
					if (Math.abs((entity.m_20185_() - entityiterator.m_20185_())) > 10 || Math.abs((entity.m_20189_() - entityiterator.m_20189_())) > 10 || Math.abs((entity.m_20186_() - entityiterator.m_20186_())) > 6) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// The prey escapes once struggles reaches strugglesNeeded; it gets the same
					// resets as in the ending sequence, but without damage and without raising
					// wgProgress.
					if (entity.getPersistentData().m_128459_("struggles") >= entity.getPersistentData().m_128459_("strugglesNeeded")) {
						// Only an escape after more than 2000 progress gives SOFTENED for 300,
						// with its amplifier taken from EscapeSoftenedProcedure and cast to int.
						if (entity.getPersistentData().m_128459_("digestionProgress") > 2000) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) EscapeSoftenedProcedure.execute(entity), true, true));
						}
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
						entity.getPersistentData().m_128379_("full", false);
						{
							String _setval = "";
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.predToken = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							boolean _setval = false;
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Eaten = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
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
						// The prey gets REGURGITATION_ARMOR for 35 and REGURGITATION_STENCH for
						// 200, and the entity below gets REGURGITATION_SICKNESS plus two more
						// effects; each is added only where m_5776_() of its level is false.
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
						// The texture is rebuilt from the current wgProgress, which an escape
						// leaves unchanged.
						if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
							if (entity instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
										+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")) + "_wg2");
						} else if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
							if (entity instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
										+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")) + "_wg");
						} else {
							if (entity instanceof PiglinRoyalKnightEntity animatable)
								animatable.setTexture("piglin_royal_knight_" + entity.getPersistentData().m_128461_("gender") + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("variant")) + "_armor"
										+ new DecimalFormat("##").format(entity.getPersistentData().m_128459_("armor")));
						}
					}
				}
			}
			// struggleDirection is consumed once: a recognised value starts its animation and is
			// cleared to "", so later checks see "" and at most one animation starts per call; an
			// unrecognised value stays stored.
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("up")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggleup");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("left")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggleleft");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("right")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggleright");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("down")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggledown");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggleupleft");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggleupright");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggledownleft");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggledownright");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("updown")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggleupdown");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("leftright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.struggleleftright");
				}
			}
			// "digest" and "fail" take the same path, starting the digest and strugglefail
			// animations.
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("digest")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.digest");
				}
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("fail")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof PiglinRoyalKnightEntity) {
					((PiglinRoyalKnightEntity) entity).setAnimation("animation.piglin_royal_knight.strugglefail");
				}
			}
		}
	}
}

/*
 * Runs one step of a zombie's full-stomach cycle, driven by counters in the zombie's persistent
 * data and by every entity whose predToken capability field equals the zombie's string id (the
 * linked entity). While digestionProgress is at most 10000 it advances digestion, issues struggle
 * prompts to the linked entity, keeps it near the zombie and frees it once struggles reach
 * strugglesNeeded. Past 10000 it runs a timed end sequence that moves the entity's items into the
 * zombie, raises wgProgress and then kills the entity. Both exits clear the link, reset the
 * zombie's counters and put the entity back in survival mode at the zombie's position. All state
 * between calls lives in persistent data and the capability, so each call does one step and relies
 * on being called again.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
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

/**
 * Holds no fields; every value it reads or writes lives on the zombie's persistent data or the
 * linked entity's capability.
 */
public class ZombieFullPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// First holds a 0..1 draw that decides between a two-key and a one-key prompt, then is
		// rescaled to pick which keys are required.
		double rng = 0;
		// Above 10000 the end sequence runs instead of digestion; digestionProgress is not
		// increased on this side, so the zombie stays here until a linked entity is found and the
		// counter is reset.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			if (entity instanceof ZombieEntity _datEntSetS)
				_datEntSetS.setAnimation("animation.zombiegirl.digest");
			// endProgress counts calls spent in the end sequence: value 1 runs the one-time setup
			// below, and values above 130 run the release, so about 130 calls separate them.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				// Both effects go on the zombie and only on the logical server, so a client-side
				// call changes nothing here.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				// Iterates a copy of the world's list, so teleports or deaths caused inside the
				// loop cannot disturb iteration; the same pattern is used by every loop over
				// linked entities below.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// An entity without the capability gets a fresh PlayerVariables here, so only
					// entities whose stored predToken equals this zombie's id pass.
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
							.equals((entity.m_20149_()))) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("Uh Oh...")), false);
						// search is the zombie's slot cursor; it restarts at 0 and only moves
						// forward, so items are packed from the first free slot onward.
						entity.getPersistentData().m_128347_("search", 0);
						// Items move only when the game rule checked here is off; when it is on,
						// the linked entity keeps its inventory.
						if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_))) {
							// move every stack of the player's inventory into the next free slot of the zombie
							AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
							if (_iitemhandlerref.get() != null) {
								// For each of the entity's slots, a copy of its stack is taken,
								// the cursor skips the zombie's occupied slots, and the copy is
								// written there before the same items are removed from the entity.
								for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
									ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
									// Advances search past every zombie slot whose item is not
									// that block's item; a zombie with no item handler reports 0
									// slots, so the loop does not run and the break below fires at
									// once.
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && !((new Object() {
										// Returns a copy of the zombie's stack in slot sltid, or
										// the default stack it starts with if the zombie has no
										// item handler.
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity)).m_41720_() == Blocks.f_50016_.m_5456_())) {
										// The cursor is not moved after a write; the next pass
										// skips the slot just filled because it is no longer that
										// block's item.
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									// A full stomach leaves the rest of the prey's items with the prey.
									if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
										break;
									{
										// Copied into final locals because the lambda below can
										// only capture effectively final values.
										final int _slotid = (int) (entity.getPersistentData().m_128459_("search"));
										final ItemStack _setstack = itemstackiterator.m_41777_();
										_setstack.m_41764_(itemstackiterator.m_41613_());
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											// A handler that does not allow direct slot writes is
											// skipped silently, but the removal below still runs
											// for that stack.
											if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
												_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
										});
									}
									if (entityiterator instanceof Player _player) {
										// Alias held in a local so the predicate lambda can
										// capture it.
										ItemStack _stktoremove = itemstackiterator;
										// Removes up to the stack's count of items of the same
										// item from anywhere in the player's inventory, not only
										// from slot _idx; for example a 16-count copy taken from
										// slot 3 removes 16 of that item wherever they sit.
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(),
												_player.f_36095_.m_39730_());
									}
								}
							}
						}
					}
				}
			}
			// Release step of the end sequence; endProgress is reset before the loop, so the
			// sequence can restart even when no linked entity is found.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
							.equals((entity.m_20149_()))) {
						if (entity instanceof ZombieEntity _datEntSetT)
							_datEntSetT.setTexture("zombie_girl_wg");
						// Each completed end sequence raises wgProgress by one, which picks the
						// texture below: 1 to 3 gives the _wg suffix and 4 or more gives _wg2.
						entity.getPersistentData().m_128347_("wgProgress", (entity.getPersistentData().m_128459_("wgProgress") + 1));
						if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
							// DecimalFormat("##") drops the fraction of the stored double, so
							// variant 3.0 yields "zombie3_wg2".
							if (entity instanceof ZombieEntity _datEntSetT)
								_datEntSetT.setTexture("zombie" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("variant"))) + "_wg2");
						} else {
							if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
								if (entity instanceof ZombieEntity _datEntSetT)
									_datEntSetT.setTexture("zombie" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("variant"))) + "_wg");
							} else {
								if (entity instanceof ZombieEntity _datEntSetT)
									_datEntSetT.setTexture("zombie" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("variant"))));
							}
						}
						// Stats rise only on reaching exactly 1 or exactly 4, so later completions
						// change the texture but not the stats.
						if (entity.getPersistentData().m_128459_("wgProgress") == 4 || entity.getPersistentData().m_128459_("wgProgress") == 1) {
							IncreaseStatsZombieProcedure.execute(entity);
						}
						{
							Entity _ent = entityiterator;
							// Moves the entity onto the zombie; a server player also gets a
							// connection-level teleport so its client position follows.
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						// digestionRate falls back to its starting value, so the next meal ramps
						// up from initialAcidsRate again.
						entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("initialAcidsRate")));
						entity.getPersistentData().m_128379_("full", false);
						{
							// Clearing predToken breaks the link that every loop in this method
							// matches on, so later calls stop acting on this entity.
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
							Entity _ent = entityiterator;
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						// Forces survival mode whatever mode the entity had while linked.
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// Deals 99999 digestion damage with the zombie as both direct and causing
						// entity, two server ticks later, after the link and modes above have been
						// reset.
						PcraftrevornMod.queueServerWork(2, () -> {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))), entity, entity), 99999);
						});
					}
				}
			}
		} else {
			// acidCooldown delays digestion: each call takes one off it and adds no progress until
			// it reaches 0.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else {
				// While the zombie has the NEUTRALIZED_ACIDS effect, neither progress nor rate
				// changes.
				if (!((entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get())))) {
					// Progress grows by digestionRate scaled by the slow factor from
					// ReturnDigestionSlowProcedure; for example a rate of 5 and a factor of 0.5
					// add 2.5 per call.
					entity.getPersistentData()
							.m_128347_("digestionProgress",
									(entity.getPersistentData().m_128459_("digestionProgress") + entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity)));
					// The rate climbs by acidRateIncriment while below maxAcidsRate and can pass
					// it by one step: rate 5, step 2, max 8 goes 7, then 9, then stops.
					if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
						entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
					}
				}
			}
			// A new prompt is due; awaitingStruggle is set and this method never clears it, so the
			// countdown in the else branch stays frozen until something else clears the flag.
			if (entity.getPersistentData().m_128459_("struggleCooldown") <= 0) {
				entity.getPersistentData().m_128379_("awaitingStruggle", true);
				// The next gap is 40 to 100 calls, since Math.random() * 60 rounds to a whole
				// number from 0 to 60.
				entity.getPersistentData().m_128347_("struggleCooldown", (40 + Math.round(Math.random() * 60)));
				rng = Math.random();
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
							.equals((entity.m_20149_()))) {
						// struggleDifficulty is the chance of a two-key prompt: with 0.3, a draw
						// of 0.2 asks for two keys and 0.5 asks for one.
						if (rng <= (entity.getPersistentData().m_128459_("struggleDifficulty"))) {
							// Splits 0..6 into six equal bands, each mapped to one pair of keys; a
							// draw of 3.5 falls in the fourth band and sets up and right.
							rng = Math.random() * 6;
							{
								// Every prompt gives the linked entity a struggleTimer of 60, set
								// before the required keys.
								double _setval = 60;
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.struggleTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (rng <= 1) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireRight = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 2) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 3) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 4) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireRight = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 5) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireRight = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						} else {
							// Splits 0..4 into four equal bands, one per single key; a draw of 2.7
							// sets left.
							rng = Math.random() * 4;
							{
								double _setval = 60;
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.struggleTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (rng <= 1) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireUp = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 2) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireDown = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if (rng <= 3) {
								{
									boolean _setval = true;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.requireLeft = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								{
									boolean _setval = true;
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
				// The countdown only runs while no prompt is pending; a cooldown of 1 reaches 0
				// here and the next call issues a prompt.
				if (!(entity.getPersistentData().m_128471_("awaitingStruggle"))) {
					entity.getPersistentData().m_128347_("struggleCooldown", (entity.getPersistentData().m_128459_("struggleCooldown") - 1));
				}
			}
			// Runs on every digestion-phase call, whether or not a prompt was issued above.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
						.equals((entity.m_20149_()))) {
					{
						// Mirrors the zombie's progress into the capability and syncs it, so the
						// linked entity sees the current value.
						double _setval = (entity.getPersistentData().m_128459_("digestionProgress"));
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.digestionProgress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Pulls the entity back onto the zombie once it drifts more than 10 blocks on
					// x or z or more than 6 on y; each axis is checked on its own, so a box is
					// used rather than a distance.
					if (Math.abs(((entity.m_20185_()) - (entityiterator.m_20185_()))) > 10 || Math.abs(((entity.m_20189_()) - (entityiterator.m_20189_()))) > 10
							|| Math.abs(((entity.m_20186_()) - (entityiterator.m_20186_()))) > 6) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Escape: enough struggles have been counted, so the entity is freed before
					// digestion finishes.
					if (entity.getPersistentData().m_128459_("struggles") >= (entity.getPersistentData().m_128459_("strugglesNeeded"))) {
						// This check reads digestionProgress before the reset below, so Softened
						// is applied only when the escape comes after more than 2000 progress;
						// moving the reset above it would stop the effect from applying.
						if (entity.getPersistentData().m_128459_("digestionProgress") > 2000) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(
										new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) (EscapeSoftenedProcedure.execute(entity)), true, true));
						}
						// Resets the zombie as the end sequence does, but leaves wgProgress
						// unchanged, so the texture below is reapplied at its current stage.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("initialAcidsRate")));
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
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// The freed entity gets short armor and longer stench effects, while the
						// zombie receives the sickness and vanilla effects that follow.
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
						// Restores the texture for the current wgProgress stage, with the same
						// thresholds as the end sequence.
						if (entity.getPersistentData().m_128459_("wgProgress") >= 4) {
							if (entity instanceof ZombieEntity _datEntSetT)
								_datEntSetT.setTexture("zombie" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("variant"))) + "_wg2");
						} else {
							if (entity.getPersistentData().m_128459_("wgProgress") >= 1) {
								if (entity instanceof ZombieEntity _datEntSetT)
									_datEntSetT.setTexture("zombie" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("variant"))) + "_wg");
							} else {
								if (entity instanceof ZombieEntity _datEntSetT)
									_datEntSetT.setTexture("zombie" + new DecimalFormat("##").format((entity.getPersistentData().m_128459_("variant"))));
							}
						}
					}
				}
			}
			// Each recognised struggleDirection is consumed by resetting it, then played as a
			// matching animation; because the value is cleared, at most one of these checks fires
			// per call and an unknown value is left in place.
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("up")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggleup");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("left")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggleleft");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("right")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggleright");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("down")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggledown");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggleupleft");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggleupright");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggledownleft");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggledownright");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("updown")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggleupdown");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("leftright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.struggleleftright");
			}
			// digest and fail use the same consume-then-animate step as the direction names.
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("digest")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.digest");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("fail")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if (entity instanceof ZombieEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.zombiegirl.strugglefail");
			}
		}
	}
}

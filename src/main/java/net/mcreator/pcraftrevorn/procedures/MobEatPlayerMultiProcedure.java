/*
 * Runs one step of a predator's digestion of the prey it has swallowed, where prey are the
 * entities whose player-variables predToken equals the predator's string id. While the persistent
 * digestionProgress stays at or below 10000, the step counts down the acid cooldown, grows
 * progress and acid rate, runs a struggle cycle that hands each prey a set of required directions,
 * keeps prey near the predator and frees them all after four finished struggle rounds. Past 10000
 * it plays the ending: on the first ending call the prey's items move into the predator's
 * inventory, and once endProgress exceeds 130 each prey is reset, released at the predator's
 * position and then dealt lethal damage. All state lives in the predator's persistent data and
 * each prey's synced capability, so the method must be called repeatedly, each call being one
 * step, to move through these phases.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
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

public class MobEatPlayerMultiProcedure {
	/**
	 * x, y and z are only passed on to WGSetProcedure and IncreaseStatsProcedure; every position
	 * used here comes from the predator entity itself. inverse is handed to IncreaseStatsProcedure
	 * unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean inverse) {
		if (entity == null)
			return;
		// The check is strictly greater than 10000. Progress is not advanced in this branch, so
		// once past the threshold it stays there until the reset once endProgress passes 130.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			// The animation step runs on every call in the ending phase, not just the first.
			DigestAnimProcedure.execute(entity);
			// endProgress counts calls spent in the ending; it starts from the stored value, which
			// the reset below leaves at 0, so the first ending call makes it 1.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			// Equal to 1 only on the first ending call after a reset, so the sound, the effects
			// and the item transfer below happen once per ending, not on each following call.
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				// The predator gets PLAY_SOUND for 1 at amplifier 4 and a vanilla effect for 140
				// at amplifier 9, both with their last two flags false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				// Iterating a copy of the level's list keeps the loop stable if the list changes
				// during it. Entities without the capability are compared through a fresh default
				// instance instead of being skipped.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PcraftrevornModVariables.PlayerVariables()).predToken.equals(entity.m_20149_())) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Uh Oh..."), false);
						// search is the predator slot index to fill next; it restarts at 0 for
						// each prey, and the scan below skips slots that an earlier prey already
						// filled.
						entity.getPersistentData().m_128347_("search", 0);
						// Items are moved only while this game rule reads false; otherwise the
						// prey keeps its inventory.
						if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
							AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _iitemhandlerref.set(capability));
							// Prey that expose no item handler give nothing to the predator.
							if (_iitemhandlerref.get() != null) {
								// Each prey slot, empty ones included, is handled in order.
								// Example: predator slot 0 holds an item and slots 1 and 2 are
								// empty; a non-empty first prey stack lands in slot 1, and for the
								// next stack the scan finds slot 1 filled and stops at 2.
								for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
									ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();

									// advance "search" to the next empty slot of the mob's inventory
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && new Object() {
										// Reads the predator's stack at slot sltid, or the default
										// empty stack when the predator has no item handler.
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												_retval.set(capability.getStackInSlot(sltid).m_41777_());
											});
											return _retval.get();
										}
									}.getItemStack((int) entity.getPersistentData().m_128459_("search"), entity).m_41720_() != Blocks.f_50016_.m_5456_()) {
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									// A full stomach leaves the rest of the prey's items with the prey.
									if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
										break;
									{
										// search stays on the slot just filled; the next pass of
										// the scan moves past it once that slot holds an item.
										final int _slotid = (int) entity.getPersistentData().m_128459_("search");
										final ItemStack _setstack = itemstackiterator.m_41777_();
										_setstack.m_41764_(itemstackiterator.m_41613_());
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable _itemHandlerModifiable)
												_itemHandlerModifiable.setStackInSlot(_slotid, _setstack);
										});
									}
									// Only player prey lose the items: matching items up to the
									// stack's count are removed from the player's inventory,
									// matched by item alone. Other prey keep their items while the
									// predator receives copies.
									if (entityiterator instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator;
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (itemstackiterator.m_41613_()), _player.f_36095_.m_39730_());
									}
								}
							}
						}
					}
				}
			}
			// Checked on every ending call after the increment, so the release happens on the call
			// where endProgress reaches 131.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				// Reset first, so the next ending starts over and hits the check for 1 again.
				entity.getPersistentData().m_128347_("endProgress", 0);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PcraftrevornModVariables.PlayerVariables()).predToken.equals(entity.m_20149_())) {
						// wgProgress rises by one for each prey digested in this pass, and
						// WGSetProcedure and IncreaseStatsProcedure also run once per prey.
						entity.getPersistentData().m_128347_("wgProgress", (entity.getPersistentData().m_128459_("wgProgress") + 1));
						WGSetProcedure.execute(world, x, y, z, entity);
						IncreaseStatsProcedure.execute(world, x, y, z, entity, inverse);
						{
							// The prey is moved to the predator's position; server players are
							// also moved through their network connection with their own facing
							// kept. The same move is repeated after the capability updates below.
							Entity _ent = entityiterator;
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						// These predator resets sit inside the prey loop, so they repeat for each
						// prey; digestionRate returns to initialAcidsRate so the next meal's acids
						// restart from that base rate.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("totalStruggles", 0);
						entity.getPersistentData().m_128347_("struggleRounds", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
						entity.getPersistentData().m_128379_("full", false);
						{
							// Clearing predToken detaches the prey, so later loops in this and
							// following calls no longer match it; each capability change is
							// followed by syncPlayerVariables.
							String _setval = "";
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.predToken = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// A short REGURGITATION_STENCH of 20 is applied just before the kill.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 20, 0, false, false));
						{
							boolean _setval = (false);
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
						// Forces survival game mode on server players and removes two vanilla
						// effects from living prey before the kill.
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _livingEntity)
							_livingEntity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _livingEntity)
							_livingEntity.m_21195_(MobEffects.f_19611_);
						// The lethal damage is queued with a delay of 2 through the mod's server
						// work queue, after the prey was released and detached above. It uses the
						// pcraftrevorn:digestion damage type looked up in the registry, with the
						// predator as both direct and causing entity, and an amount of 99999.
						PcraftrevornMod.queueServerWork(2, () -> {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))),
									entity, entity), 99999);
						});
					}
				}
			}
		} else {
			// While acidCooldown is above 0 it drops by 1 per call and progress does not advance.
			// Example: a cooldown of 3 skips three calls of digestion.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else {
				// A predator carrying NEUTRALIZED_ACIDS makes no progress this call; a non-living
				// predator counts as lacking the effect and proceeds.
				if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get()) : false)) {
					// Progress grows by the current rate scaled by ReturnDigestionSlowProcedure.
					// Example: rate 20 with a factor of 0.5 adds 10.
					entity.getPersistentData().m_128347_("digestionProgress",
							(entity.getPersistentData().m_128459_("digestionProgress") + entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity)));
					// The rate grows only while below maxAcidsRate, so it can end one increment
					// above it. Example: rate 9.5, max 10, increment 1 gives 10.5 and then stops.
					if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
						entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
					}
				}
			}
			// A struggle prompt is issued only once struggleCooldown has run down to 0 or below.
			if (entity.getPersistentData().m_128459_("struggleCooldown") <= 0) {
				// Five or more struggles in total count as a finished round: a longer cooldown of
				// 70 starts and struggleRounds rises, and four rounds free the prey further down.
				if (entity.getPersistentData().m_128459_("totalStruggles") >= 5) {
					entity.getPersistentData().m_128347_("struggleCooldown", 70);
					entity.getPersistentData().m_128347_("struggleRounds", (entity.getPersistentData().m_128459_("struggleRounds") + 1));
					entity.getPersistentData().m_128347_("struggles", 0);
					entity.getPersistentData().m_128347_("totalStruggles", 0);
				} else {
					// awaitingStruggle freezes the countdown below, so no new prompt comes until
					// the flag is cleared; each prompt also gives the prey a struggleTimer of 15.
					entity.getPersistentData().m_128379_("awaitingStruggle", true);
					entity.getPersistentData().m_128347_("struggleCooldown", 15);
					double rng = 0;
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PcraftrevornModVariables.PlayerVariables()).predToken.equals(entity.m_20149_())) {
							// Drawn for each prey, since the tiers below rescale it.
							rng = Math.random();
							// Three tiers by chance: rng at or below 0.15 asks for three
							// directions, up to 0.15 plus struggleDifficulty asks for two, and
							// anything higher asks for one. Example: with difficulty 0.25, 0.1
							// gives three keys, 0.3 gives two and 0.6 gives one.
							if (rng <= 0.15) {
								// Rescaled to [0, 4) to pick one of four triples, each leaving out
								// one direction: down, up, right, then left.
								rng = Math.random() * 4;
								{
									double _setval = 15.0;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.struggleTimer = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								// This method only sets the require flags to true; it never clears
								// them.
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
								} else {
									{
										boolean _setval = true;
										entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.requireRight = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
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
								}
							} else if (rng <= 0.15 + entity.getPersistentData().m_128459_("struggleDifficulty")) {
								// Rescaled to [0, 6) to pick one of the six pairs: left-right,
								// up-down, up-left, up-right, down-left, then down-right.
								rng = Math.random() * 6;
								{
									double _setval = 15.0;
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
								// Single-key tier: the bands of [0, 4) pick up, down, left and
								// right in that order.
								rng = Math.random() * 4;
								{
									double _setval = 15.0;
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
				}
			} else {
				// With no prompt pending the cooldown counts down by 1 per call; while one is
				// pending it holds still. Example: a cooldown of 70 takes 70 unblocked calls to
				// reach 0.
				if (!entity.getPersistentData().m_128471_("awaitingStruggle")) {
					entity.getPersistentData().m_128347_("struggleCooldown", (entity.getPersistentData().m_128459_("struggleCooldown") - 1));
				}
			}
			// Read once, so every prey is freed in the round that frees the first.
			final double struggleRounds = entity.getPersistentData().m_128459_("struggleRounds");
			// Also read before any reset, so the Softened check below sees the same value for
			// every prey. Example: at 2500 each freed prey is softened, though the first release
			// sets the stored progress to 0.
			final double digestionProgress = entity.getPersistentData().m_128459_("digestionProgress");
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables()).predToken.equals(entity.m_20149_())) {
					{
						// Unlike the snapshot above, this reads the stored value, so prey handled
						// after a release in this same loop are sent 0.
						double _setval = entity.getPersistentData().m_128459_("digestionProgress");
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.digestionProgress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// pull the prey back to the predator when it drifts too far away
					if (Math.abs(entity.m_20185_() - entityiterator.m_20185_()) > 10 || Math.abs(entity.m_20189_() - entityiterator.m_20189_()) > 10 || Math.abs((entity.m_20186_() - entityiterator.m_20186_())) > 6) {
						{
							// Example: a prey 12 blocks off on x is moved to the predator; one 5
							// off on x and 6 off on y stays, since the vertical limit is strictly
							// above 6.
							Entity _ent = entityiterator;
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Four finished struggle rounds free every prey.
					if (struggleRounds >= 4) {
						// Prey freed after more than 2000 progress get SOFTENED for 300, with an
						// amplifier from EscapeSoftenedProcedure and the last two flags true,
						// unlike the other effects here.
						if (digestionProgress > 2000) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) EscapeSoftenedProcedure.execute(entity), true, true));
						}
						// The predator's counters, digestion and full flag are reset as in the
						// ending, but here the prey is released alive.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("totalStruggles", 0);
						entity.getPersistentData().m_128347_("struggleRounds", 0);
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
							boolean _setval = (false);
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
						if (entityiterator instanceof LivingEntity _livingEntity)
							_livingEntity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _livingEntity)
							_livingEntity.m_21195_(MobEffects.f_19611_);
						// Freed prey get REGURGITATION_ARMOR and REGURGITATION_STENCH; this stench
						// lasts 200, against 20 in the ending.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_ARMOR.get(), 35, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 200, 0));
						// The predator's effects are applied inside the prey loop, so they are
						// re-applied for each prey freed.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_SICKNESS.get(), 100, 0));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 9));
						// WGSetProcedure runs once per freed prey, without the wgProgress
						// increment that the ending performs.
						WGSetProcedure.execute(world, x, y, z, entity);
					}
				}
			}
		}
	}
}

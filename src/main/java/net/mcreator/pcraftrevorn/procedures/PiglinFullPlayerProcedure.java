/*
 * Runs one step of a piglin's hold on a swallowed player. All state lives in keys of the piglin's
 * persistent data and in the player-variables capability of any entity whose predToken equals the
 * piglin's m_20149_ string. Up to a digestionProgress of 10000, each call advances digestion,
 * schedules struggle prompts with required directions, keeps the prey near the piglin, releases it
 * once enough struggles are counted and plays any animation named in struggleDirection. Past 10000
 * a fixed ending runs: its first step moves the prey's items into the piglin's empty slots, and
 * once endProgress passes 130 it resets the piglin, returns the prey and queues lethal digestion
 * damage. Counters move one step per call, so every timing here is counted in calls.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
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
 * Holds no fields; each call reads and writes only entity data, so separate piglins never share
 * state through this class.
 */
public class PiglinFullPlayerProcedure {
	/**
	 * A null entity returns at once. Every matching prey is handled inside loops over
	 * world.m_6907_(), so a piglin with no matching entity still advances its own counters.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starts as a 0 to 1 draw that is compared with struggleDifficulty, then is reused as a 0
		// to 6 or 0 to 4 draw that picks the direction pattern.
		double rng = 0;
		// Progress only grows in the else branch. The ending therefore begins on the call after
		// progress first rises above 10000, and each later call stays here until it is reset.
		if (entity.getPersistentData().m_128459_("digestionProgress") > 10000) {
			// Begin vore

			if ((entity) instanceof PiglinRoyalEntity _piglin)
				_piglin.setAnimation("animation.piglin_royalty.digest");

			// Count the timer to reset voring player
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));

			// Heal the piglin slightly
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.3));
			// Only the call on which endProgress has just reached 1 applies these effects and the
			// item transfer, so they run once per ending. The heal above adds 0.3 health on every
			// call of the ending.
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				// Timed Effects
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				// Lasts 140 ticks at amplifier 9, which roughly spans the 130-step countdown that
				// ends the sequence.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));

				// Heal the piglin slightly again
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.3));

				// Search for player
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// An entity without the capability is compared through a freshly built
					// PlayerVariables, so only entities that carry a matching predToken pass.
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
							.equals((entity.m_20149_()))) {
						// Send in game alert
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Uh Oh..."), false);

						// Move the player's items into the piglin's empty slots unless keepInventory is on
						entity.getPersistentData().m_128347_("search", 0);
						// The search key is zeroed just above and only moves forward. Each copied
						// stack therefore lands in the first empty piglin slot after the previous
						// one, and earlier slots are never revisited.
						if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
							// The reference lets the capability lambda hand the handler out. If
							// the prey has no item handler, it stays null and nothing moves.
							AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
							if (_iitemhandlerref.get() != null) {
								for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
									// The copy is taken before removal from the player, so the
									// stack placed in the piglin keeps its item and count.
									ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
									// Advance to the next empty slot of the piglin
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
										// Returns a copy of the piglin's stack in slot sltid, or
										// the empty stack f_41583_ when the piglin has no item
										// handler.
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												_retval.set(capability.getStackInSlot(sltid).m_41777_());
											});
											return _retval.get();
										}
									}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity)).m_41720_() != Blocks.f_50016_.m_5456_()) {
										// Skips an occupied slot. When search reaches the piglin's
										// slot count, the loop stops and the check below ends the
										// whole transfer.
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									// A full stomach leaves the rest of the prey's items with the prey.
									if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
										break;
									{
										// The stored double is truncated to an int slot index.
										// Reading search here and again in the next while loop
										// makes the next stack skip the slot just filled.
										int _slotid = (int) (entity.getPersistentData().m_128459_("search"));
										ItemStack _setstack = itemstackiterator.m_41777_();
										// Sets the count of the copy to the source count, so the
										// piglin's slot gets exactly the amount that is removed
										// from the player below.
										_setstack.m_41764_(itemstackiterator.m_41613_());
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											// Writes only through handlers that allow direct slot
											// setting. The slot and stack are captured as
											// effectively final values for the lambda.
											if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
												_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
										});
									}
									if (entityiterator instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator;
										// Removal matches on item type alone, up to the copied
										// count. The items taken may therefore come from any
										// player slot that holds the same item.
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
									}
								}
							}
						}
					}
				}
			}

			// Reset game and handle proper outcome as well as death
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				// endProgress gains one per call from the start of the ending, so this block runs
				// on the 131st call. Zeroing it first means a later ending counts again from 1.
				entity.getPersistentData().m_128347_("endProgress", 0);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
							.equals((entity.m_20149_()))) {
						// A variant of 0 restores the prince texture; any other value restores the
						// princess texture.
						if (entity.getPersistentData().m_128459_("variant") == 0) {
							if (entity instanceof PiglinRoyalEntity animatable)
								animatable.setTexture("piglin_prince");
						} else {
							if (entity instanceof PiglinRoyalEntity animatable)
								animatable.setTexture("piglin_princess");
						}
						// Sets the boolean wg flag on the piglin; nothing shown here reads it.
						entity.getPersistentData().m_128379_("wg", true);
						{
							Entity _ent = entityiterator;
							// Puts the prey at the piglin's coordinates. A ServerPlayer is also
							// moved through its connection with its own yaw and pitch kept.
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						entity.getPersistentData().m_128347_("struggles", 0);
						// Together with the struggles, rate and full resets around it, this
						// returns the piglin to the state it had before swallowing, with progress
						// back at 0.
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
						entity.getPersistentData().m_128379_("full", false);
						{
							String _setval = "";
							// The cleared predToken is synced to the player, and the Eaten flag is
							// cleared the same way below.
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.predToken = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// A short 20-tick stench here, against the 200-tick stench given on
						// escape.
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
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// The prey is forced back to survival mode and two effects are stripped
						// before the damage lands.
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// Deferred through queueServerWork with a delay of 2, so the damage lands
						// after the reset, teleport and mode change. The source uses the
						// pcraftrevorn:digestion damage type with the piglin as both the direct
						// and the causing entity, and 99999 damage.
						PcraftrevornMod.queueServerWork(2, () -> entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))), entity, entity), 99999));
					}
				}
			}
		} else {
			// Advance digestion
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				// While acidCooldown is positive, each call spends one point and skips digestion.
				// For example, a cooldown of 3 pauses progress for three calls.
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else {
				// Progress grows by the current rate times a slow-down factor from
				// ReturnDigestionSlowProcedure. For example, a rate of 4 and a factor of 0.5 add 2
				// per call.
				entity.getPersistentData().m_128347_("digestionProgress", (entity.getPersistentData().m_128459_("digestionProgress")
						+ (entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity))));
				// The rate climbs by acidRateIncriment only while below maxAcidsRate, so it can
				// overshoot once. For example, a rate of 5 with an increment of 2 and a maximum of
				// 6 ends at 7.
				if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate"))
					entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
			}

			// Prepare struggle
			if (entity.getPersistentData().m_128459_("struggleCooldown") <= 0) {
				// Set struggleing var
				entity.getPersistentData().m_128379_("awaitingStruggle", true);
				// Math.round of a 0 to 30 draw gives a cooldown from 30 to 60 calls before the
				// next prompt.
				entity.getPersistentData().m_128347_("struggleCooldown", 30 + (Math.round(Math.random() * 30)));
				rng = Math.random();
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
							.equals((entity.m_20149_()))) {
						// struggleDifficulty works as a probability. At 0.25, about a quarter of
						// prompts take the two-direction boss pattern. The rng variable is
						// reassigned inside, so a second matching entity is compared against that
						// later value.
						if (rng <= entity.getPersistentData().m_128459_("struggleDifficulty")) {
							// Boss AI
							rng = Math.random() * 6;
							{
								// The boss pattern gives the player 40 on struggleTimer, against
								// 60 for the single-direction pattern.
								double _setval = 40;
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.struggleTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// With rng from 0 to 6, the thresholds pick left and right, up and
							// down, up and left, up and right, or down and left, and anything
							// above 5 picks down and right. Each pair has about a one-in-six
							// chance.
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
							// Easy AI
							rng = Math.random() * 4;
							{
								double _setval = 60;
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.struggleTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// With rng from 0 to 4, a single direction is required. For example,
							// 2.7 fails the 1 and 2 tests and passes the 3 test, so left is
							// required.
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
				// The cooldown stays frozen while awaitingStruggle is true and only counts down
				// once that flag is false.
				if (!entity.getPersistentData().m_128471_("awaitingStruggle"))
					entity.getPersistentData().m_128347_("struggleCooldown", (entity.getPersistentData().m_128459_("struggleCooldown") - 1));
			}
			// Attach to player
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables())).predToken)
						.equals((entity.m_20149_()))) {
					{
						// Copies the piglin's progress into the player's capability and syncs it
						// on every call of this branch. The player's copy therefore stops changing
						// once the ending begins.
						double _setval = entity.getPersistentData().m_128459_("digestionProgress");
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.digestionProgress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Acts as a leash. If the piglin is at x 0 and the prey is at x 11, the
					// 10-block limit on x is exceeded and the prey is moved back. Height allows
					// only 6 blocks.
					if (((Math.abs(entity.m_20185_() - entityiterator.m_20185_())) > 10) || (((Math.abs(entity.m_20189_() - entityiterator.m_20189_()))) > 10)
							|| (((Math.abs(entity.m_20186_() - entityiterator.m_20186_()))) > 6)) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Check struggles for release
					if (entity.getPersistentData().m_128459_("struggles") >= entity.getPersistentData().m_128459_("strugglesNeeded")) {
						// Give soft stomach if high enough progress
						if (entity.getPersistentData().m_128459_("digestionProgress") > 2000) {
							// The softened effect is granted only above 2000 progress. It lasts
							// 300 ticks, its amplifier comes from EscapeSoftenedProcedure, and it
							// is the only effect here created with its two display flags set to
							// true.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) EscapeSoftenedProcedure.execute(entity), true, true));
						}
						// Reached when struggles meets strugglesNeeded, so a strugglesNeeded of 0
						// releases the prey on the first call. The reset mirrors the ending but
						// without the item transfer or damage.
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
						// On escape the prey gets armor and stench effects, while the piglin gets
						// regurgitation sickness plus two vanilla effects for 200 and 100 ticks.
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
						// The same variant test as in the ending restores the piglin's texture
						// after a release.
						if (entity.getPersistentData().m_128459_("variant") == 0) {
							if (entity instanceof PiglinRoyalEntity animatable)
								animatable.setTexture("piglin_prince");
						} else {
							if (entity instanceof PiglinRoyalEntity animatable)
								animatable.setTexture("piglin_princess");
						}
					}
				}
			}

			// Piglin animation code
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("up")) {
				// Each matched value is cleared at once, so an animation plays once per value
				// written, and the later checks in this chain fail on the cleared key.
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggleup");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("left")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggleleft");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("right")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggleright");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("down")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggledown");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggleupleft");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("upright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggleupright");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downleft")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggledownleft");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("downright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggledownright");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("updown")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggleupdown");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("leftright")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.struggleleftright");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("digest")) {
				// Plays the same digest animation that the ending starts with.
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.digest");
			}
			if ((entity.getPersistentData().m_128461_("struggleDirection")).equals("fail")) {
				entity.getPersistentData().m_128359_("struggleDirection", "");
				if ((entity) instanceof PiglinRoyalEntity _piglin)
					_piglin.setAnimation("animation.piglin_royalty.strugglefail");
				// A struggle failure also applies PLAY_SOUND for one tick at amplifier 8, while
				// the ending start uses amplifier 4.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 8, false, false));
			}
		}
	}
}

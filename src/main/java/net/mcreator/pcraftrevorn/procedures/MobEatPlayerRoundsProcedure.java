/*
 * Runs one step of a mob holding a swallowed player, keeping every counter in the mob's persistent
 * data and linking prey through each player's predToken capability field, which must equal the
 * mob's m_20149_() value. While digestionProgress is at or below ReturnMaxTimerProcedure's limit,
 * the step drains the acid cooldown, grows progress and rate, scores and issues struggle prompts,
 * mirrors progress to the prey, and keeps the prey close. A prey that wins enough struggle rounds
 * is freed with the counters reset. Past the limit, endProgress counts calls: on the first call,
 * inventory transfers happen. After 130 more calls, the mob is healed and the prey is released,
 * then killed two work ticks later.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds no state of its own; everything it reads or writes lives in the predator's persistent data
 * or in the linked players' capability, so separate calls only communicate through those.
 */
public class MobEatPlayerRoundsProcedure {
	/**
	 * The coordinates are only forwarded to WGSetProcedure; all positional work uses the entities'
	 * own positions.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// One roll is shared by the struggle prompt code: first a uniform value in [0,1) that
		// picks the difficulty tier, then overwritten with a scaled value that picks the key
		// combination.
		double rng = 0;
		// The comparison is strict, so progress exactly equal to the limit still takes the
		// digestion branch below and keeps growing.
		if (entity.getPersistentData().m_128459_("digestionProgress") > ReturnMaxTimerProcedure.execute(world)) {
			// endProgress rises by one on every call made after the limit is passed, and returns
			// to 0 only at the 130 check further down.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			// Testing for exactly 1 makes this block run once per ending, on the first call after
			// the limit is crossed.
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				}
				// Iterates a copy of the player list, and acts only on players whose predToken
				// matches this mob.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables()).predToken.equals(entity.m_20149_())) {
						// The message is sent only on the logical server, so it appears once for
						// that player.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Uh Oh..."), false);
						// Starting the scan at 1 means slot 0 is never chosen as a target by this
						// procedure.
						entity.getPersistentData().m_128347_("search", 1);
						DigestAnimProcedure.execute(entity);
						if (PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
							// advance "search" to the first empty slot of the predator's inventory
							while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) entity.getPersistentData().m_128459_("search"), entity).m_41720_() != Blocks.f_50016_.m_5456_()) {
								entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
							}
							// If every scanned slot was occupied, search ends equal to the slot
							// count; the bound check in the lambda below then skips the write. For
							// example, with 9 slots and slots 1 to 8 full, search reaches 9 and
							// nothing is placed.
							double _slotid = entity.getPersistentData().m_128459_("search");
							ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
							// The count comes from BonesCheckProcedure applied to the prey's
							// height times width, truncated to int; a 1.8 by 0.6 prey passes 1.08.
							_setstack.m_41764_((int) BonesCheckProcedure.execute((entityiterator.m_20206_() * entityiterator.m_20205_())));
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot && _slotid < capability.getSlots())
									_modHandlerEntSetSlot.setStackInSlot((int) _slotid, _setstack);
							});
							// Resetting to 1 lets the next scan pass over the slot just filled,
							// since it no longer matches the sentinel item.
							entity.getPersistentData().m_128347_("search", 1);
							// Only prey with height times width of at least 1.5 get this roll, so
							// a 1.8 by 0.6 body (1.08) never does.
							if ((entityiterator.m_20206_() * entityiterator.m_20205_()) >= 1.5) {
								// The roll is stored in persistent data rather than a local, and
								// succeeds at or below 0.08, roughly an 8 percent chance.
								entity.getPersistentData().m_128347_("skullRNG", Math.random());
								if (entity.getPersistentData().m_128459_("skullRNG") <= 0.08) {
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) entity.getPersistentData().m_128459_("search"), entity).m_41720_() != Blocks.f_50016_.m_5456_()) {
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									double _slotid2 = entity.getPersistentData().m_128459_("search");
									// Unlike the first placement, this one always puts exactly one
									// item of the f_50310_ block in the found slot.
									ItemStack _setstack2 = new ItemStack(Blocks.f_50310_).m_41777_();
									_setstack2.m_41764_(1);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot && _slotid2 < capability.getSlots())
											_modHandlerEntSetSlot.setStackInSlot((int) _slotid2, _setstack2);
									});
									entity.getPersistentData().m_128347_("search", 1);
								}
							}
						}
						// Items move only when this game rule is false; when it is true, the prey
						// keeps everything.
						if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)) {
							{
								// move the prey's items into the predator's inventory
								AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
								// The reference carries the handler out of the lambda; a prey
								// without an item handler leaves it null and nothing is moved.
								entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
								if (_iitemhandlerref.get() != null) {
									// Every prey slot is visited, including empty ones; an empty
									// copy written into an empty slot leaves it empty, so that
									// slot is reused by the next item.
									for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
										ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
										// search is not reset between prey items, so each scan
										// resumes where the last placement landed and moves on
										// once that slot is filled.
										while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack((int) entity.getPersistentData().m_128459_("search"), entity).m_41720_() != Blocks.f_50016_.m_5456_()) {
											entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
										}
										// A full stomach leaves the rest of the prey's items with the prey.
										if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
											break;
										// No bound check is needed here because the break above
										// guarantees search is below the slot count.
										double _slotid3 = entity.getPersistentData().m_128459_("search");
										ItemStack _setstack3 = itemstackiterator.m_41777_();
										// The copy's count is set again from the source stack, so
										// the placed stack matches the prey's stack size.
										_setstack3.m_41764_(itemstackiterator.m_41613_());
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
												_modHandlerEntSetSlot.setStackInSlot((int) _slotid3, _setstack3);
										});
										// Only players lose the moved items; other prey keep their
										// stacks while the predator receives copies.
										if (entityiterator instanceof Player _player) {
											ItemStack _stktoremove = itemstackiterator;
											// Removal matches by item alone, up to the copied
											// count, so it can take matching items from any of the
											// player's slots, not only the one just copied.
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) itemstackiterator.m_41613_(),
													_player.f_36095_.m_39730_());
										}
									}
								}
							}
						}
					}
				}
			}
			// endProgress passes 130 on the 131st call after the limit, and is zeroed here. If no
			// linked player is found below, digestionProgress is never reset, so the whole ending
			// sequence starts again on the next call.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				// Health becomes current health plus max health times HEALTHRECOVERY divided by
				// 100. PiglinRoyalEntity is excluded from this healing.
				if (!(entity instanceof PiglinRoyalEntity)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1f)
								+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1f) * (PCraftGeneralConfiguration.HEALTHRECOVERY.get() / 100)))));
				}
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22100_(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() + 1);
				WGSetProcedure.execute(world, x, y, z, entity);
				TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity));
				// A second pass over the linked players carries out the release, since the first
				// pass only ran on the first call after the limit.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables()).predToken.equals(entity.m_20149_())) {
						{
							Entity _ent = entityiterator;
							// The prey is moved to the predator; server players also get the
							// position sent through their connection, with their own yaw and pitch
							// kept.
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// These resets return the predator to its pre-meal state, with
						// digestionRate restored from initialAcidsRate so the acid ramp starts
						// over.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("totalStruggles", 0);
						entity.getPersistentData().m_128347_("struggleRounds", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
						entity.getPersistentData().m_128379_("full", false);
						{
							// Clearing predToken unlinks the player, so later scans on this
							// predator no longer find them.
							String _setval = ("");
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.predToken = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// The stench effect lasts 20 ticks here, against 200 on the escape path
						// below.
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 20, 0, false, false));
						}
						// The CARBONATED effect on the predator is applied only when
						// BELCHINGAFTERDIGESTION is enabled.
						if (PCraftGeneralConfiguration.BELCHINGAFTERDIGESTION.get()) {
							if (entity instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.CARBONATED.get(), 302, 0, false, false));
							}
						}
						{
							boolean _setval = (false);
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Eaten = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// The prey is teleported a second time after the capability changes
							// and effects are applied.
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						// Server players are forced into survival mode and lose two vanilla
						// effects before the delayed damage lands.
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// The damage is queued two work ticks later and uses the
						// pcraftrevorn:digestion damage type, with the predator as both the direct
						// and the causing entity. The amount of 99999 exceeds any ordinary health
						// pool.
						PcraftrevornMod.queueServerWork(2, () -> {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))), entity, entity), 99999);
						});
					}
				}
			}
		} else {
			// While acidCooldown is positive, it only counts down by one per call and digestion
			// does not advance.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else {
				// The pattern test is negated, so a non-living entity still advances, and only a
				// living one with NEUTRALIZED_ACIDS is paused.
				if (!(entity instanceof LivingEntity _livEnt87 && _livEnt87.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get()))) {
					// Progress grows by the current rate times the slowdown factor; rate 2 with
					// factor 0.5 adds 1.
					entity.getPersistentData().m_128347_("digestionProgress", (entity.getPersistentData().m_128459_("digestionProgress") + (entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity))));
					// The cap is checked before adding, so the rate can overshoot it: rate 9, max
					// 10 and increment 3 give 12, after which growth stops.
					if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate"))
						entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
				}
			}
			// A struggle decision is made only once the cooldown has reached zero.
			if (entity.getPersistentData().m_128459_("struggleCooldown") <= 0) {
				// Once the presses in this round reach strugglesPerRound, the round is scored and
				// a 70-call cooldown follows.
				if (entity.getPersistentData().m_128459_("totalStruggles") >= entity.getPersistentData().m_128459_("strugglesPerRound")) {
					entity.getPersistentData().m_128347_("struggleCooldown", 70);
					// The accuracy is struggles divided by totalStruggles. With requiredAccuracy
					// 0.8, 8 of 10 earns a full round, 0.75 (at least 0.72) earns half, and 0.6
					// (at least 0.6) earns a quarter; anything lower earns nothing. A 0 over 0
					// ratio is NaN, and it fails every test.
					if (entity.getPersistentData().m_128459_("struggles") / entity.getPersistentData().m_128459_("totalStruggles") >= entity.getPersistentData().m_128459_("requiredAccuracy")) {
						entity.getPersistentData().m_128347_("struggleRounds", (entity.getPersistentData().m_128459_("struggleRounds") + 1));
					} else {
						if (entity.getPersistentData().m_128459_("struggles") / entity.getPersistentData().m_128459_("totalStruggles") >= entity.getPersistentData().m_128459_("requiredAccuracy")
								* 0.9) {
							entity.getPersistentData().m_128347_("struggleRounds", (entity.getPersistentData().m_128459_("struggleRounds") + 0.5));
						} else {
							if (entity.getPersistentData().m_128459_("struggles") / entity.getPersistentData().m_128459_("totalStruggles") >= entity.getPersistentData().m_128459_("requiredAccuracy")
									* 0.75) {
								entity.getPersistentData().m_128347_("struggleRounds", (entity.getPersistentData().m_128459_("struggleRounds") + 0.25));
							}
						}
					}
					// Both counters are cleared after scoring, so each round is judged only on its
					// own presses.
					entity.getPersistentData().m_128347_("struggles", 0);
					entity.getPersistentData().m_128347_("totalStruggles", 0);
				} else {
					// The flag stops the cooldown countdown in the else below until it is false
					// again, so no new prompt starts while one is pending.
					entity.getPersistentData().m_128379_("awaitingStruggle", true);
					entity.getPersistentData().m_128347_("struggleCooldown", 15);
					rng = Math.random();
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables()).predToken
								.equals(entity.m_20149_())) {
							// The single roll picks a tier against cumulative thresholds. With
							// Greater 0.2 and Lesser 0.3, a roll of 0.1 gives a three-key prompt,
							// 0.4 a two-key prompt and 0.7 a one-key prompt.
							if (rng <= entity.getPersistentData().m_128459_("struggleDifficultyGreater")) {
								// Each tier sets struggleTimer to 17 and then sets only the
								// required directions to true; it never clears the other flags
								// here.
								rng = Math.random() * 4;
								{
									double _setval = 17;
									entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.struggleTimer = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								// The bands are about a quarter each, and each triple leaves out
								// one direction: Down, Up, Right, then Left.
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
								} else {
									if (rng <= 2) {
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
									} else {
										if (rng <= 3) {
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
									}
								}
							} else {
								if (rng <= (entity.getPersistentData().m_128459_("struggleDifficultyGreater") + entity.getPersistentData().m_128459_("struggleDifficultyLesser"))) {
									// Six bands of width 1 cover all six pairs of the four
									// directions.
									rng = Math.random() * 6;
									{
										double _setval = 17;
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
									} else {
										if (rng <= 2) {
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
											if (rng <= 3) {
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
											} else {
												if (rng <= 4) {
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
												} else {
													if (rng <= 5) {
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
												}
											}
										}
									}
								} else {
									// The easiest tier requires a single direction, chosen evenly
									// from four.
									rng = Math.random() * 4;
									{
										double _setval = 17;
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
									} else {
										if (rng <= 2) {
											{
												boolean _setval = true;
												entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.requireDown = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
										} else {
											if (rng <= 3) {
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
						}
					}
				}
			} else {
				// The cooldown decreases only when no prompt is awaited.
				if (!entity.getPersistentData().m_128471_("awaitingStruggle"))
					entity.getPersistentData().m_128347_("struggleCooldown", (entity.getPersistentData().m_128459_("struggleCooldown") - 1));
			}
			// Each call in this branch pushes state to the linked players and checks for escape.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables()).predToken
						.equals(entity.m_20149_())) {
					{
						// The prey's capability copy of digestionProgress is synced on every call,
						// so the player's side follows the predator's value.
						double _setval = entity.getPersistentData().m_128459_("digestionProgress");
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.digestionProgress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// pull the prey back to the predator when it drifts too far away
					if (Math.abs(entity.m_20185_() - entityiterator.m_20185_()) > 10 || Math.abs(entity.m_20189_() - entityiterator.m_20189_()) > 10
							|| Math.abs(entity.m_20186_() - entityiterator.m_20186_()) > 6) {
						{
							// The limits are per axis, not a distance: an offset of 8 on both X
							// and Z is about 11.3 away yet stays put.
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Escape happens once the accumulated round credit reaches
					// struggleRoundsRequired. For example, two full rounds and two half rounds
					// reach 3.
					if (entity.getPersistentData().m_128459_("struggleRounds") >= entity.getPersistentData().m_128459_("struggleRoundsRequired")) {
						// Only a late escape, with progress over 2000, leaves the SOFTENED effect
						// for 300 ticks, with its level taken from EscapeSoftenedProcedure.
						if (entity.getPersistentData().m_128459_("digestionProgress") > 2000) {
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) (EscapeSoftenedProcedure.execute(entity)), true, true));
							}
						}
						TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity));
						// Only ZombieEntity predators have their animation switched to "empty"
						// here.
						if (entity instanceof ZombieEntity _datEntSetS)
							_datEntSetS.setAnimation("empty");
						// The same resets as a finished digestion, but there is no healing, no
						// WGPROGRESS increase and no damage to the prey.
						entity.getPersistentData().m_128347_("struggles", 0);
						entity.getPersistentData().m_128347_("totalStruggles", 0);
						entity.getPersistentData().m_128347_("struggleRounds", 0);
						entity.getPersistentData().m_128347_("digestionProgress", 0);
						entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
						entity.getPersistentData().m_128379_("full", false);
						{
							String _setval = ("");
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
						// The escaped prey gets two regurgitation effects, and the predator gets
						// sickness plus two vanilla effects.
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_ARMOR.get(), 35, 0, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 200, 0));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_SICKNESS.get(), 100, 0));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 9));
						}
					}
				}
			}
			// The struggle animation update runs on every call in this branch, after all counters
			// for the call have been updated.
			NewStruggleAnimsProcedure.execute(world, entity);
		}
	}
}

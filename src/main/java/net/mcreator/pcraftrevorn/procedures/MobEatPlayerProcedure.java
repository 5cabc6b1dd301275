/*
 * Runs one step of a predator's digestion of the players whose predToken capability value equals
 * the predator's identifier string, keeping predator-side state in the predator's persistent data.
 * While digestionProgress is not above the limit from ReturnMaxTimerProcedure, a call advances the
 * acids, issues struggle prompts, pulls prey back when they drift off and releases them once
 * enough struggles are counted. Past that limit an endProgress counter drives the ending: its
 * first step copies loot into the predator's inventory, and once it passes 130 the predator is
 * rewarded and reset and the prey take the digestion damage. The persistent key "search" is the
 * slot cursor shared by every inventory write.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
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
 * Holds no fields; every value that must outlast a call lives in the entity's persistent data or
 * in the prey's player-variables capability.
 */
public class MobEatPlayerProcedure {
	/**
	 * Meant to be called repeatedly for the predator; endProgress, acidCooldown and
	 * struggleCooldown each move by one per call, so their thresholds count calls. A null entity
	 * returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the random draws for struggle prompts; only the struggle branch reads it.
		double rng = 0;
		// The comparison is strict, so progress exactly equal to the limit still runs the normal
		// digestion branch.
		if (entity.getPersistentData().m_128459_("digestionProgress") > ReturnMaxTimerProcedure.execute(world)) {
			// From here endProgress rises by one on every call, sequencing the ending: step 1
			// handles loot, and the finish runs once it exceeds 130, that is on the 131st call,
			// which sets it back to 0.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			// The equality test makes this block run once per ending, because the counter only
			// climbs until the reset.
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				// The player list is copied before looping. A player without the capability is
				// compared using a freshly created PlayerVariables instead.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_()))) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Uh Oh..."), false);
						// The cursor starts at 1, so slot 0 of the predator's inventory is never
						// filled by this procedure.
						entity.getPersistentData().m_128347_("search", 1);
						DigestAnimProcedure.execute(entity);
						if ((PCraftGeneralConfiguration.BONESFROMDIGESTION.get())) {
							// advance "search" to the first empty slot of the predator's inventory
							while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
								// Returns a copy of the stack in the given slot, or the shared
								// empty stack when the entity has no item handler; only its item
								// is compared with the air block's item to find a free slot.
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity).m_41720_() != (Blocks.f_50016_.m_5456_()))) {
								entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
							}
							{
								// When no free slot exists the loop stops with search equal to the
								// slot count, and the bounds check below skips the write, so the
								// stack is dropped. Example: 27 slots with 1 to 26 occupied leaves
								// search at 27 and nothing is written.
								final int _slotid = (int) entity.getPersistentData().m_128459_("search");
								final ItemStack _setstack = ((new ItemStack(Items.f_42500_))).m_41777_();
								// The stack count is BonesCheckProcedure applied to the product of
								// two size values of the prey; the same product is tested again
								// further down.
								_setstack.m_41764_((int) BonesCheckProcedure.execute(entityiterator.m_20206_() * entityiterator.m_20205_()));
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandlerEntity && _slotid < capability.getSlots())
										_modHandlerEntity.setStackInSlot(_slotid, _setstack);
								});
							}
							// Rewinding to 1 makes the next search walk from the start and step
							// over the slot just filled.
							entity.getPersistentData().m_128347_("search", 1);
							// Only prey whose size product reaches 1.5 can give this item;
							// example: values 2 and 0.8 give 1.6, which qualifies.
							if ((entityiterator.m_20206_() * entityiterator.m_20205_()) >= 1.5) {
								entity.getPersistentData().m_128347_("skullRNG", Math.random());
								// The draw is stored under "skullRNG" and passes when at most
								// 0.08, about an 8% chance per qualifying ending.
								if (entity.getPersistentData().m_128459_("skullRNG") <= 0.08) {
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity).m_41720_() != (Blocks.f_50016_.m_5456_()))) {
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									{
										final int _slotid = (int) entity.getPersistentData().m_128459_("search");
										// A single block item is written into the next free slot
										// under the same full-inventory rule as the first stack.
										final ItemStack _setstack = ((new ItemStack(Blocks.f_50310_))).m_41777_();
										_setstack.m_41764_(1);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable _modHandlerEntity && _slotid < capability.getSlots())
												_modHandlerEntity.setStackInSlot(_slotid, _setstack);
										});
									}
									entity.getPersistentData().m_128347_("search", 1);
								}
							}
						}
						// Prey items move only while this world game rule reads false.
						if (!(((world.m_6106_().m_5470_()).m_46207_(GameRules.f_46133_)))) {
							// move the prey's items into the predator's inventory
							final AtomicReference<IItemHandler> _inventory = new AtomicReference<>();
							// The prey inventory comes from its item-handler capability; without
							// one the loop is skipped and nothing moves.
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _inventory.set(capability));
							if (_inventory.get() != null)
								for (int index0 = 0; index0 < _inventory.get().getSlots(); index0++) {
									// Each prey slot is copied, empty ones included; an empty copy
									// just writes an empty stack into the free slot.
									ItemStack itemstackiterator = _inventory.get().getStackInSlot(index0).m_41777_();
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity).m_41720_() != (Blocks.f_50016_.m_5456_()))) {
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									// A full stomach leaves the rest of the prey's items with the prey.
									if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
										break;
									{
										// The cursor is not rewound between stacks: the slot just
										// written now holds an item, so the next search steps past
										// it.
										final int _slotid = (int) entity.getPersistentData().m_128459_("search");
										final ItemStack _setstack = itemstackiterator.m_41777_();
										_setstack.m_41764_((int) (itemstackiterator.m_41613_()));
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											// Unlike the bone and block writes there is no bounds
											// test here; the break above keeps _slotid below the
											// slot count.
											if (capability instanceof IItemHandlerModifiable _modHandlerEntity)
												_modHandlerEntity.setStackInSlot(_slotid, _setstack);
										});
									}
									// Only player prey lose the moved items; for any other prey
									// the stack is copied and the original stays. The removal
									// predicate compares only the item type, capped at the copied
									// count, so matching stacks in other slots can be taken
									// instead.
									if (entityiterator instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator;
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (itemstackiterator.m_41613_()), _player.f_36095_.m_39730_());
									}
								}
						}
					}
			}
			// Runs on the call where endProgress reaches 131; resetting the counter first lets a
			// later crossing of the limit start a fresh ending.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				entity.getPersistentData().m_128347_("endProgress", 0);
				// A PiglinRoyalEntity predator regains no health; any other living predator gets
				// HEALTHRECOVERY percent of its maximum health added to its current health.
				if (entity instanceof PiglinRoyalEntity) {
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * ((PCraftGeneralConfiguration.HEALTHRECOVERY.get()) / 100)));
				}
				((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get())
						.m_22100_(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.WGPROGRESS.get()).m_22115_() + 1);
				WGSetProcedure.execute(world, x, y, z, entity);
				TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity));
				// Each matched prey is moved to the predator's position here and again after its
				// state is cleared; server players also receive the position through their
				// connection.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_()))) {
						entityiterator.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), entityiterator.m_146908_(), entityiterator.m_146909_());
						// Predator state returns to its starting values: struggles and progress to
						// 0, rate to initialAcidsRate and full to false, so it can eat again.
						entity.getPersistentData().m_128347_("struggles", 0.0);
						entity.getPersistentData().m_128347_("digestionProgress", 0.0);
						entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("initialAcidsRate")));
						entity.getPersistentData().m_128379_("full", false);
						{
							// Clearing predToken detaches the prey, so the loops of later calls no
							// longer match it; the sync pushes the change to the player.
							String _setval = ("");
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.predToken = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// BELCHINGAFTERDIGESTION only decides whether the predator gets
						// CARBONATED; the prey's stench effect is applied either way.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 20, 0, false, false));
						if ((PCraftGeneralConfiguration.BELCHINGAFTERDIGESTION.get())) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.CARBONATED.get(), 302, 0, false, false));
						}
						{
							boolean _setval = (false);
							entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Eaten = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						entityiterator.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), entityiterator.m_146908_(), entityiterator.m_146909_());
						// The prey is set to survival mode and loses two vanilla effects before
						// the damage is queued.
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// The damage is queued with a delay of 2, after the prey has been moved
						// and detached. It uses the "pcraftrevorn:digestion" damage type from the
						// registry, the predator as both direct and causing entity, and an amount
						// of 99999.
						PcraftrevornMod.queueServerWork(2, () -> {
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))),
									entity, entity), 99999);
						});
					}
			}
		} else {
			// While acidCooldown is positive it only counts down by one per call and progress
			// stands still.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get()))) {
				// Progress grows by the rate times the factor from ReturnDigestionSlowProcedure;
				// example: rate 2 and factor 0.5 add 1 per call.
				entity.getPersistentData().m_128347_("digestionProgress", (entity.getPersistentData().m_128459_("digestionProgress")
						+ entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity)));
				// The cap is checked before adding, so the rate can end above maxAcidsRate by less
				// than one increment; example: rate 0.9, max 1.0, increment 0.2 gives 1.1, after
				// which it stops growing.
				if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
					entity.getPersistentData()
							.m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
				}
			}
			// When the cooldown has run out a prompt is issued and a new cooldown of 40 to 100
			// calls is drawn; example: a random value of 0.25 gives 40 + 15 = 55.
			if (entity.getPersistentData().m_128459_("struggleCooldown") <= 0) {
				entity.getPersistentData().m_128379_("awaitingStruggle", true);
				entity.getPersistentData().m_128347_("struggleCooldown", (40 + Math.round(60 * Math.random())));
				// Pick which directions the prey has to struggle in
				rng = Math.random();
				for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
					if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_()))) {
						// A draw at or below struggleDifficulty gives a two-direction prompt; rng
						// is then redrawn in the range 0 to 6 to pick one of six pairs.
						if (rng <= entity.getPersistentData().m_128459_("struggleDifficulty")) {
							rng = Math.random() * 6;
							{
								// Every prompt sets the prey's struggleTimer to 60 and syncs it.
								// Flags are only ever set true here; none is cleared in this
								// procedure.
								final double _setval = 60;
								entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.struggleTimer = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// Pairs by range: up to 1 left and right, up to 2 up and down, up to 3
							// up and left, up to 4 up and right, up to 5 down and left, otherwise
							// down and right. Example: 3.7 requires up and right.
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
							// A single direction comes from a draw in the range 0 to 4: up to 1
							// up, up to 2 down, up to 3 left, otherwise right. Example: 2.4
							// requires left.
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
			} else {
				// The countdown only runs while awaitingStruggle is false; after a prompt sets it,
				// the cooldown stays frozen until that flag is cleared, which this procedure never
				// does.
				if (!entity.getPersistentData().m_128471_("awaitingStruggle")) {
					entity.getPersistentData().m_128347_("struggleCooldown", (entity.getPersistentData().m_128459_("struggleCooldown") - 1));
				}
			}
			for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
				if (((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PcraftrevornModVariables.PlayerVariables())).predToken.equals(entity.m_20149_()))) {
					{
						// The prey's copy of digestionProgress is refreshed and synced on every
						// call of this branch.
						final double _setval = entity.getPersistentData().m_128459_("digestionProgress");
						entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.digestionProgress = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// A prey more than 10 away on x or z, or more than 6 on y, is moved back to
					// the predator's position.
					if ((Math.abs((entity.m_20185_()) - (entityiterator.m_20185_())) > 10 || Math.abs((entity.m_20189_()) - (entityiterator.m_20189_())) > 10
							|| Math.abs((entity.m_20186_()) - (entityiterator.m_20186_())) > 6)) {
						entityiterator.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), entityiterator.m_146908_(), entityiterator.m_146909_());
					}
					// Escape happens once the predator's struggle count reaches strugglesNeeded;
					// the prey is freed without the digestion damage.
					if (entity.getPersistentData().m_128459_("struggles") >= entity.getPersistentData().m_128459_("strugglesNeeded")) {
						// SOFTENED is only given when progress passed 2000, for 300 duration with
						// the amplifier from EscapeSoftenedProcedure.
						if (entity.getPersistentData().m_128459_("digestionProgress") > 2000)
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) EscapeSoftenedProcedure.execute(entity), true, true));
						TextureAssignerGenderedProcedure.execute(entity, false, EntityCodeNamesProcedure.execute(entity));
						// The same reset as the ending, so the predator can eat again right away.
						entity.getPersistentData().m_128347_("struggles", 0.0);
						entity.getPersistentData().m_128347_("digestionProgress", 0.0);
						entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("initialAcidsRate")));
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
						entityiterator.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), entityiterator.m_146908_(), entityiterator.m_146909_());
						if (entityiterator instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19611_);
						// After an escape the prey gets REGURGITATION_ARMOR and
						// REGURGITATION_STENCH, while the predator gets REGURGITATION_SICKNESS and
						// two vanilla effects, one at amplifier 9.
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
					}
				}
			// Runs on every call outside the ending, whether or not any prey matched.
			StruggleAnimationsProcedure.execute(entity);
		}
	}
}

/*
 * Runs one step of a predator entity digesting its prey, where the prey are entities within 25
 * blocks whose predToken tag equals the predator's m_20149_ string. While digestionProgress has
 * not passed ReturnMaxTimerProcedure's limit, each call advances the progress stored in the
 * predator's persistent data and keeps the prey 11 below it. After the limit, the first end call
 * fills the predator's item handler with Items.f_42500_ stacks, a rare Blocks.f_50310_, rabbit
 * staffs and the prey's own items. It then kills or removes each prey and queues pickup of their
 * drops two ticks later. A later end call grows the predator, heals it and resets the digestion
 * tags for the next meal.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.pcraftrevorn.PcraftrevornMod;
import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds no fields; all per-predator state lives in the predator's persistent data tags
 * (digestionProgress, endProgress, search, itemSteal and others), so calls for different predators
 * don't share anything.
 */
public class MobEatMobProcedure {
	/**
	 * x, y, z center the 25-block prey search and, lowered by 4, the queued drop pickup, while the
	 * prey teleports use the entity's own position, so the two must agree for the drops to be
	 * found.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs once per call. Until digestionProgress is strictly greater than
		// ReturnMaxTimerProcedure's value, the else branch keeps digesting. After that,
		// endProgress counts the calls: the first call kills or removes the prey, and finishing
		// comes only after 130.
		if (entity.getPersistentData().m_128459_("digestionProgress") > ReturnMaxTimerProcedure.execute(world)) {
			// endProgress stays above 1 after the first end call, so the prey handling below runs
			// once per meal; only the finishing step sets it back to 0.
			entity.getPersistentData().m_128347_("endProgress", (entity.getPersistentData().m_128459_("endProgress") + 1));
			if (entity.getPersistentData().m_128459_("endProgress") == 1) {
				// Both effects are applied only on the server side; the second gives
				// MobEffects.f_19597_ for 140 ticks at amplifier 9 with the ambient and visible
				// flags off.
				if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.m_9236_().m_5776_())
					_livEnt1.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 4, false, false));
				if (entity instanceof LivingEntity _livEnt3 && !_livEnt3.m_9236_().m_5776_())
					_livEnt3.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 9, false, false));
				DigestAnimProcedure.execute(entity);
				final Vec3 _center = new Vec3(x, y, z);
				// Cleared once for all prey, and set true when a prey is killed below. A true
				// value schedules the pickup of dropped items.
				entity.getPersistentData().m_128379_("itemSteal", false);
				// This is the same 25-block box the digesting branch searches, so the prey kept
				// under the predator are found here; the distance sort only sets the order in
				// which prey fill the slots.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
						// Slot scans start at 1, so slot 0 of the predator's handler is never
						// filled here. Each prey restarts the scan, which still reaches the first
						// free slot because filled ones are skipped.
						entity.getPersistentData().m_128347_("search", 1);
						if ((boolean) PCraftGeneralConfiguration.BONESFROMDIGESTION.get()) {
							// Moves "search" forward past occupied slots, stopping at the first
							// slot whose item is Blocks.f_50016_'s item, or past the last slot.
							while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
								// Returns a copy of the stack in the slot, or the empty stack if
								// the entity has no item handler, so reading never changes the
								// slot.
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity)).m_41720_() != (Blocks.f_50016_).m_5456_()) {
								entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
							}
							{
								// If the scan ran past the last slot, _sltid equals the slot count
								// and the size check below drops the stack, so a full stomach gets
								// no Items.f_42500_.
								int _sltid = (int) (entity.getPersistentData().m_128459_("search"));
								ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
								// The count comes from BonesCheckProcedure applied to the prey's
								// m_20206_() times m_20205_(); for example, 1.8 and 0.6 pass 1.08.
								_setstack.m_41764_((int) BonesCheckProcedure.execute(entityiterator.m_20206_() * entityiterator.m_20205_()));
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _ihmChangeSlots && _sltid < capability.getSlots())
										_ihmChangeSlots.setStackInSlot(_sltid, _setstack);
								});
							}
							entity.getPersistentData().m_128347_("search", 1);
							// Only prey whose size product is at least 1.5 get the roll, so a 1.8
							// by 0.6 prey (1.08) never does. Math.random() falls at or below 0.08
							// about 8% of the time.
							if (entityiterator.m_20206_() * entityiterator.m_20205_() >= 1.5) {
								entity.getPersistentData().m_128347_("skullRNG", (Math.random()));
								if (entity.getPersistentData().m_128459_("skullRNG") <= 0.08) {
									while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity)).m_41720_() != (Blocks.f_50016_).m_5456_()) {
										entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
									}
									{
										int _sltid = (int) (entity.getPersistentData().m_128459_("search"));
										ItemStack _setstack = new ItemStack(Blocks.f_50310_).m_41777_();
										_setstack.m_41764_(1);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable _ihmChangeSlots && _sltid < capability.getSlots())
												_ihmChangeSlots.setStackInSlot(_sltid, _setstack);
										});
									}
									entity.getPersistentData().m_128347_("search", 1);
								}
							}
						}
						// A RabbitWizardEntity prey adds one staff chosen by its VARIANT attribute
						// base value: 0 gives the plain staff, 1 the gold one and any other value
						// the bloodlust one.
						if (entityiterator instanceof RabbitWizardEntity) {
							while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity)).m_41720_() != (Blocks.f_50016_).m_5456_()) {
								entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
							}
							if (((LivingEntity) entityiterator).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 0) {
								{
									int _sltid = (int) (entity.getPersistentData().m_128459_("search"));
									ItemStack _setstack = new ItemStack(PcraftrevornModItems.RABBIT_STAFF.get()).m_41777_();
									_setstack.m_41764_(1);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _ihmChangeSlots && _sltid < capability.getSlots())
											_ihmChangeSlots.setStackInSlot(_sltid, _setstack);
									});
								}
							} else if (((LivingEntity) entityiterator).m_21051_((PcraftrevornModAttributes.VARIANT.get())).m_22115_() == 1) {
								{
									int _sltid = (int) (entity.getPersistentData().m_128459_("search"));
									ItemStack _setstack = new ItemStack(PcraftrevornModItems.RABBIT_STAFF_GOLD.get()).m_41777_();
									_setstack.m_41764_(1);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _ihmChangeSlots)
											_ihmChangeSlots.setStackInSlot(_sltid, _setstack);
									});
								}
							} else {
								{
									int _sltid = (int) (entity.getPersistentData().m_128459_("search"));
									ItemStack _setstack = new ItemStack(PcraftrevornModItems.RABBIT_STAFF_BLOODLUST.get()).m_41777_();
									_setstack.m_41764_(1);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _ihmChangeSlots)
											_ihmChangeSlots.setStackInSlot(_sltid, _setstack);
									});
								}
							}
							entity.getPersistentData().m_128347_("search", 1);
						}
						// The prey's own item handler, if it has one; prey without a handler skip
						// the copy loop and keep nothing to move.
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							// The scan resumes from the current search value and is not reset per
							// item, since earlier slots are already filled. An empty prey slot
							// writes an empty stack into the free slot, which leaves that slot
							// free for the next item.
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
								while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity)).m_41720_() != (Blocks.f_50016_).m_5456_()) {
									entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
								}
								// A full stomach leaves the rest of the prey's items with the prey.
								if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
									break;
								{
									int _sltid = (int) (entity.getPersistentData().m_128459_("search"));
									ItemStack _setstack = itemstackiterator.m_41777_();
									_setstack.m_41764_(itemstackiterator.m_41613_());
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _ihmChangeSlots)
											_ihmChangeSlots.setStackInSlot(_sltid, _setstack);
									});
								}
								// The copied items are also cleared from the prey, so the items
								// move instead of being duplicated by its drops.
								if (entityiterator instanceof Player _player) {
									// For players, items are removed through the inventory by item
									// type and count rather than by slot index, so matching items
									// in other slots can be taken instead.
									ItemStack _stktoremove = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), itemstackiterator.m_41613_(), _player.f_36095_.m_39730_());
								} else if (_iitemhandlerref.get() instanceof IItemHandlerModifiable _preyHandler) {
									// Other prey have the copied slot emptied directly, which
									// needs a modifiable handler; with any other handler the items
									// stay with the prey as well as being copied.
									_preyHandler.setStackInSlot(_idx, ItemStack.f_41583_);
								}
							}
						}
						// The prey is killed when it is a tamed TamableAnimal and PETSDIE is on,
						// or when DeathWhitelistCheckProcedure approves; && binds tighter than ||,
						// so the whitelist check alone is enough. Any other prey is discarded
						// further down without dying.
						if (entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_() && (boolean) PCraftGeneralConfiguration.PETSDIE.get()
								|| DeathWhitelistCheckProcedure.execute(entity, entityiterator)) {
							// Clearing predToken takes the prey out of every later predToken
							// search for this predator.
							entityiterator.getPersistentData().m_128359_("predToken", "");
							{
								Entity _ent = entityiterator;
								// Moves the prey to 4 below the predator, the point the queued
								// pickup later searches 1 block around for its drops.
								_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() - 4), entity.m_20189_());
								// Server players also need their connection's teleport, passing
								// their current rotations, so the client follows the move.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() - 4), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							if (entityiterator instanceof LivingEntity _livEnt26 && !_livEnt26.m_9236_().m_5776_())
								_livEnt26.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 200, 0));
							{
								Entity _ent = entityiterator;
								// The three commands run as the prey at permission level 4 and set
								// its NoAI, Invulnerable and Silent tags to 0b. Clearing
								// Invulnerable before the hurt call lets the lethal damage take
								// effect.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"data modify entity @s NoAI set value 0b");
								}
							}
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"data modify entity @s Invulnerable set value 0b");
								}
							}
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"data modify entity @s Silent set value 0b");
								}
							}
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21195_((MobEffects.f_19609_));
							// Softened applies only after long digestion (digestionProgress over
							// 2000), lasts 300 ticks and takes its amplifier from
							// EscapeSoftenedProcedure, with the ambient and visible flags on.
							if (entity.getPersistentData().m_128459_("digestionProgress") > 2000 && entityiterator instanceof LivingEntity _livEnt64 && !_livEnt64.m_9236_().m_5776_())
								_livEnt64.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) EscapeSoftenedProcedure.execute(entity), true, true));
							// Damage of the pcraftrevorn:digestion type, credited to the predator;
							// 999999 is far above normal health values, so the hit kills unless
							// the damage is cancelled.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("pcraftrevorn:digestion"))), entity), (float) 999999);
							entity.getPersistentData().m_128379_("itemSteal", true);
							// continue skips both the owner message and the discard below, so the
							// killed prey dies normally and its drops are left for the queued
							// pickup.
							continue;
						} else if (entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()
								&& (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof Player _player && !_player.m_9236_().m_5776_()) {
							// Reached only for prey that is not killed: a tamed animal whose owner
							// is a Player on the server gets that owner a chat line naming the pet
							// and the predator.
							_player.m_5661_(Component.m_237113_(entityiterator.m_5446_().getString() + " was digested by "
									+ entity.m_5446_().getString()), false);
						}
						// Non-killed prey are removed outright on the server, so they leave no
						// drops and do not set itemSteal.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
				// itemSteal is cleared before scheduling, so each end call queues at most one
				// pickup.
				if ((entity.getPersistentData().m_128471_("itemSteal"))) {
					entity.getPersistentData().m_128379_("itemSteal", false);
					// picks up the items dropped where the prey was killed
					PcraftrevornMod.queueServerWork(2, () -> {
						// The box reaches 1 block around y - 4 of the passed coordinates, matching
						// the teleport point only if the predator was at x, y, z.
						final Vec3 _center1 = new Vec3(x, (y - 4), z);
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(1.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
						for (Entity entityiterator : _entfound1) {
							if (entityiterator instanceof ItemEntity) {
								// search keeps the value left by the last prey's item loop, so
								// this scan continues past slots already filled during that call.
								while (entity.getPersistentData().m_128459_("search") < entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0) && (new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack((int) (entity.getPersistentData().m_128459_("search")), entity)).m_41720_() != (Blocks.f_50016_).m_5456_()) {
									entity.getPersistentData().m_128347_("search", (entity.getPersistentData().m_128459_("search") + 1));
								}
								// A full stomach leaves the rest of the dropped items on the ground.
								if (entity.getPersistentData().m_128459_("search") >= entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(IItemHandler::getSlots).orElse(0))
									break;
								{
									int _sltid = (int) (entity.getPersistentData().m_128459_("search"));
									// Copies the ItemEntity's whole stack, count included, and the
									// entity is then discarded, so the item moves into the
									// predator instead of being duplicated.
									ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEntity ? _itemEntity.m_32055_() : ItemStack.f_41583_).m_41777_();
									_setstack.m_41764_((int) ((entityiterator instanceof ItemEntity _itemEntity ? _itemEntity.m_32055_() : ItemStack.f_41583_).m_41613_()));
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _ihmChangeSlots)
											_ihmChangeSlots.setStackInSlot(_sltid, _setstack);
									});
								}
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					});
				}
			}
			// This check runs on every end call, including the first, and passes on the 131st
			// because endProgress counts 1, 2, …, 131.
			if (entity.getPersistentData().m_128459_("endProgress") > 130) {
				// Resetting endProgress to 0 makes the next meal's end start again from 1. The
				// WGPROGRESS step below casts entity to LivingEntity, so a non-living entity
				// throws ClassCastException here.
				entity.getPersistentData().m_128347_("endProgress", 0);
				((LivingEntity) (entity)).m_21051_((PcraftrevornModAttributes.WGPROGRESS.get()))
						.m_22100_(((LivingEntity) (entity)).m_21051_((PcraftrevornModAttributes.WGPROGRESS.get())).m_22115_() + 1);
				WGSetProcedure.execute(world, x, y, z, entity);
				TextureAssignerGenderedProcedure.execute(entity, false, ("" + EntityCodeNamesProcedure.execute(entity)));
				if ((boolean) PCraftGeneralConfiguration.BELCHINGAFTERDIGESTION.get() && entity instanceof LivingEntity _livEnt160 && !_livEnt160.m_9236_().m_5776_())
					_livEnt160.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.CARBONATED.get(), 302, 0, false, false));
				// Predators that are not a PiglinRoyalEntity heal by HEALTHRECOVERY percent of
				// their max health on top of current health; for example, health 10, max 40 and
				// config 25 give 10 + 40 × 0.25 = 20.
				if (!(entity instanceof PiglinRoyalEntity)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt179 ? _livEnt179.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt183 ? _livEnt183.m_21233_() : -1)
								* ((double) PCraftGeneralConfiguration.HEALTHRECOVERY.get() / 100)));
				}
				entity.getPersistentData().m_128347_("struggles", 0);
				entity.getPersistentData().m_128347_("digestionProgress", 0);
				// digestionRate starts over from initialAcidsRate, dropping the growth built up
				// while digesting.
				entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
				entity.getPersistentData().m_128379_("full", false);
				entity.getPersistentData().m_128379_("mobPrey", false);
				// A PiglinRoyalEntity whose aggro tag is false runs DropRewardProcedure after each
				// finished meal.
				if ((entity instanceof PiglinRoyalEntity) && !(entity.getPersistentData().m_128471_("aggro"))) {
					DropRewardProcedure.execute(world, x, y, z, entity);
				}
			}
		} else {
			// A positive acidCooldown spends this call counting down by one with no progress; for
			// example, a value of 3 skips three calls.
			if (entity.getPersistentData().m_128459_("acidCooldown") > 0) {
				entity.getPersistentData().m_128347_("acidCooldown", (entity.getPersistentData().m_128459_("acidCooldown") - 1));
			} else if (!(entity instanceof LivingEntity _livEnt214 && _livEnt214.m_21023_(PcraftrevornModMobEffects.NEUTRALIZED_ACIDS.get()))) {
				// Progress grows by digestionRate scaled by ReturnDigestionSlowProcedure, so rate
				// 2 with factor 0.5 adds 1 per call; the NEUTRALIZED_ACIDS effect stops this
				// growth.
				entity.getPersistentData().m_128347_("digestionProgress", (entity.getPersistentData().m_128459_("digestionProgress")
						+ entity.getPersistentData().m_128459_("digestionRate") * ReturnDigestionSlowProcedure.execute(world, entity)));
				// The rate rises only while it is below maxAcidsRate, so it can overshoot by one
				// step: starting at 1.0 with step 0.2 and max 1.5 it goes 1.2, 1.4, 1.6 and then
				// stays.
				if (entity.getPersistentData().m_128459_("digestionRate") < entity.getPersistentData().m_128459_("maxAcidsRate")) {
					entity.getPersistentData().m_128347_("digestionRate", (entity.getPersistentData().m_128459_("digestionRate") + entity.getPersistentData().m_128459_("acidRateIncriment")));
				}
			}
			// This runs on every digesting call, even when the cooldown or neutralized acids held
			// progress back.
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
					{
						Entity _ent = entityiterator;
						// Each call pins the prey 11 below the predator's current position, so the
						// prey follows the predator while it is being digested; at the end it is
						// moved to 4 below instead.
						_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() - 11), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}

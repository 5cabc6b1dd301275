/*
 * Reacts to living-entity deaths on the Forge event bus and applies mod-specific consequences at
 * the death point. The handler captures the position and the killer. It then passes them to
 * execute, which runs independent checks in order: COUNTER-based drops for ZombieEntity, a "dead"
 * flag on VinemaidenEntity, and, for preds (the pcraftrevorn:preds tag or PiglinRoyalEntity), an
 * inventory drop plus release of whatever they had swallowed. Prey is tied to its pred by a
 * predToken string equal to the pred's id string, held in persistent data for mobs and in the
 * player-variables capability for players. Last, a player kill near RabbitWizardEntity shifts
 * those wizards' "attitude" by what was killed.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.RabbitWizardEntity;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;

@Mod.EventBusSubscriber
public class EntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Coordinates are read once, at the moment of death. The last argument comes from the
			// damage source, and is null for deaths without a source entity.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers outside the event; it hands a null event to the shared
	 * implementation below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * entity must be non-null. A null sourceentity still drops a pred's inventory and releases its
	 * prey; only the player-caused drops and the rabbit-wizard logic need a source.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		// Holds the roll for the chance-based zombie drop and stays 0 on every other path.
		double rng = 0;
		// ZombieEntity drops depend on its COUNTER attribute: 1 and 2 each drop a fixed item, 3
		// gives a chance at a third, and any other value (0, 4, ...) drops nothing here; a
		// non-living entity would read as 0.
		if (entity instanceof ZombieEntity) {
			if ((entity instanceof LivingEntity _entGetAttr3 ? _entGetAttr3.m_21051_((Attribute) PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0) == 1) {
				// Items are spawned only when the world is a ServerLevel; every spawn in this
				// method uses the same guard.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42749_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if ((entity instanceof LivingEntity _entGetAttr8 ? _entGetAttr8.m_21051_((Attribute) PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0) == 2) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42587_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if ((entity instanceof LivingEntity _entGetAttr13 ? _entGetAttr13.m_21051_((Attribute) PcraftrevornModAttributes.COUNTER.get()).m_22115_() : 0) == 3) {
				// The counter-3 drop needs a player killer; Math.random() lies in [0,1), so rng <=
				// 0.3 passes about 30% of the time (0.25 drops, 0.31 does not).
				if (sourceentity instanceof Player) {
					rng = Math.random();
					if (rng <= 0.3) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
		// Marks a dying VinemaidenEntity in its persistent data under "dead"; nothing later in
		// this method reads that flag.
		if (entity instanceof VinemaidenEntity) {
			entity.getPersistentData().m_128379_("dead", true);
		}
		// Preds are picked by entity-type tag membership, with PiglinRoyalEntity added explicitly;
		// both get the inventory drop and the prey release below.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("pcraftrevorn:preds"))) || entity instanceof PiglinRoyalEntity) {
			// The capability is read inside a lambda, so an AtomicReference serves as an
			// effectively-final holder; it stays null when the entity exposes no item handler, and
			// the drop is skipped.
			AtomicReference<IItemHandler> _itemHandlerToDrop = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _itemHandlerToDrop.set(capability));
			if (_itemHandlerToDrop.get() != null) {
				// Each slot that passes the item check becomes its own ItemEntity at the death
				// point, one entity per slot whatever its count.
				for (int _idx = 0; _idx < _itemHandlerToDrop.get().getSlots(); _idx++) {
					ItemStack _stack = _itemHandlerToDrop.get().getStackInSlot(_idx).m_41777_();
					if (_stack.m_41720_() != Blocks.f_50016_.m_5456_()) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, _stack);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Only a pred flagged "full" releases prey; "mobPrey" picks where the link lives: true
			// means a mob that keeps predToken in persistent data, false means a player that keeps
			// it in the capability.
			if (entity.getPersistentData().m_128471_("full")) {
				if (entity.getPersistentData().m_128471_("mobPrey")) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// Candidate prey are searched in a box grown by 25 around the death point
						// and sorted nearest-first, so mob prey outside that box is not released.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// A prey matches when its predToken equals the pred's id string; if
							// several match, each is released in turn.
							if ((entityiterator.getPersistentData().m_128461_("predToken")).equals(entity.m_20149_())) {
								// Resets the pred's stomach state: struggles to 0, digestionRate
								// back to initialAcidsRate, and both flags off; clearing the
								// prey's predToken stops it from matching again.
								entity.getPersistentData().m_128347_("struggles", 0);
								entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
								entity.getPersistentData().m_128379_("full", false);
								entity.getPersistentData().m_128379_("mobPrey", false);
								entityiterator.getPersistentData().m_128359_("predToken", "");
								{
									Entity _ent = entityiterator;
									// Moves the prey to the pred's current position; a
									// ServerPlayer also gets a second positioning call that
									// carries its own rotation.
									_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
								// The prey gets two regurgitation effects, and the pred gets
								// sickness plus two more effects; durations are in ticks (35, 200,
								// 100), and the last has amplifier 9, which is level 10.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_ARMOR.get(), 35, 0, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 200, 0));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_SICKNESS.get(), 100, 0));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 9));
								// Runs commands as the prey at permission level 4 to set its NoAI,
								// Invulnerable and Silent flags to 0b; each command is skipped
								// when no server is reachable.
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											"data modify entity @s NoAI set value 0b");
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											"data modify entity @s Invulnerable set value 0b");
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											"data modify entity @s Silent set value 0b");
								// Removes one effect from the prey before the softening check.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19609_);
								// SOFTENED lasts 300 ticks and is given only when
								// digestionProgress exceeds 2000; its amplifier comes from
								// EscapeSoftenedProcedure, truncated to int (2.7 becomes 2).
								// Progress is zeroed right after, so only the first matched prey
								// can be softened: at 2500, prey A is softened and prey B then
								// sees 0.
								if ((entity.getPersistentData().m_128459_("digestionProgress")) > 2000
										&& (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
									_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) (EscapeSoftenedProcedure.execute(entity)),
											(true), (true)));
								entity.getPersistentData().m_128347_("digestionProgress", 0);
							}
						}
					}
				} else {
					// Player prey: scans a snapshot of every player in the world, with no distance
					// limit, for a predToken equal to the pred's id string.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						// A player without the capability is compared through a fresh default
						// PlayerVariables instead.
						if ((entityiterator.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PcraftrevornModVariables.PlayerVariables()).predToken)
								.equals(entity.m_20149_())) {
							// mobPrey is already false on this path, so only struggles,
							// digestionRate and full are reset.
							entity.getPersistentData().m_128347_("struggles", 0);
							entity.getPersistentData().m_128347_("digestionRate", entity.getPersistentData().m_128459_("initialAcidsRate"));
							entity.getPersistentData().m_128379_("full", false);
							{
								// Clears the player's predToken and Eaten, calling
								// syncPlayerVariables after each write.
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
							// A ServerPlayer is put back into survival mode, and two effects are
							// removed before the same regurgitation effects as in the mob branch
							// are applied.
							if (entityiterator instanceof ServerPlayer _player)
								_player.m_143403_(GameType.SURVIVAL);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_216964_);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19611_);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_ARMOR.get(), 35, 0, (false), (false)));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_STENCH.get(), 200, 0));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.REGURGITATION_SICKNESS.get(), 100, 0));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 9));
							// Same softening rule as the mob branch, after which digestionProgress
							// is zeroed.
							if ((entity.getPersistentData().m_128459_("digestionProgress")) > 2000
									&& (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.SOFTENED.get(), 300, (int) (EscapeSoftenedProcedure.execute(entity)), (true), (true)));
							entity.getPersistentData().m_128347_("digestionProgress", 0);
						}
					}
				}
			}
		}
		// Attitude changes need a player killer and at least one RabbitWizardEntity in a box of
		// size 40 on each axis centered at the death point; the wizards actually adjusted are then
		// searched in a box grown by 20.
		if (sourceentity instanceof Player && !world.m_6443_(RabbitWizardEntity.class, AABB.m_165882_(new Vec3(x, y, z), 40, 40, 40), e -> true).isEmpty()) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Wizards below -300 are skipped, and the rest change by the victim's kind:
					// +25 for a Monster or one of the listed illagers or Ravager, -300 for a
					// Villager or a RabbitWizardEntity, and -150 for an IronGolem. From 0, two
					// villager kills give -300 and then -600, after which that wizard stops
					// changing.
					if (entityiterator instanceof RabbitWizardEntity && (entityiterator.getPersistentData().m_128459_("attitude")) >= -300) {
						if (entity instanceof Monster || entity instanceof Pillager || entity instanceof Vindicator || entity instanceof Ravager || entity instanceof Evoker) {
							entityiterator.getPersistentData().m_128347_("attitude", (entityiterator.getPersistentData().m_128459_("attitude")) + 25);
						}
						if (entity instanceof Villager || entity instanceof RabbitWizardEntity) {
							entityiterator.getPersistentData().m_128347_("attitude", (entityiterator.getPersistentData().m_128459_("attitude")) + -300);
						}
						if (entity instanceof IronGolem) {
							entityiterator.getPersistentData().m_128347_("attitude", (entityiterator.getPersistentData().m_128459_("attitude")) + -150);
						}
						if (entity instanceof Rabbit) {
							// The Rabbit penalty is -50 times RabbitSightBonusProcedure for this
							// wizard and killer: a result of 0 leaves attitude unchanged, and 2
							// gives -100.
							entityiterator.getPersistentData().m_128347_("attitude",
									(entityiterator.getPersistentData().m_128459_("attitude")) + (-50 * RabbitSightBonusProcedure.execute(entityiterator, sourceentity)));
						}
					}
				}
			}
		}
	}
}

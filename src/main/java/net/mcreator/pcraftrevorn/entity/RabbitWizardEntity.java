/*
 * A tamable GeckoLib mob that carries synced texture and animation strings and a 161-slot item
 * handler. That handler is exposed as the side-less item capability and saved under
 * InventoryCustom. Each goal is a vanilla targeting or movement goal gated by a mod procedure, so
 * those procedures decide when it attacks, follows, wanders or looks around. Ranged fire runs only
 * while the target is beyond 3 blocks, and every melee hit is followed by a swallow attempt.
 * baseTick counts down persistent-data timers and runs a digestion procedure every tick while the
 * full flag is set. Right-clicks either open the stomach menu or go to the right-click procedure.
 */
package net.mcreator.pcraftrevorn.entity;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.MobEatMobProcedure;
import net.mcreator.pcraftrevorn.procedures.MobEatPlayerProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitAttackMonstersProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitAttackPlayerProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitAttackProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitFollowProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitNoLookProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitWanderProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitWizardOnInitialEntitySpawnProcedure;
import net.mcreator.pcraftrevorn.procedures.RabbitWizardRightClickedOnEntityProcedure;
import net.mcreator.pcraftrevorn.procedures.SwallowAttemptProcedure;
import net.mcreator.pcraftrevorn.world.inventory.StomachMenu;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The rabbit wizard pred. It shoots spell bolts at its target from range (bloodlust bolts for
 * VARIANT 2) and swallows what it reaches in melee. Its "attitude" towards players rises when it
 * is fed and when monsters die near it, falls when villagers do, and decides whether it hunts
 * players (below -50) and whether a golden carrot tames it (1000 and up).
 */
public class RabbitWizardEntity extends TamableAnimal implements GeoEntity, RangedAttackMob {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.defineId(RabbitWizardEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Set on the server through setAnimation and read on either side through getSyncedAnimation;
	 * it starts as "undefined".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(RabbitWizardEntity.class, EntityDataSerializers.STRING);
	/**
	 * Saved under "Texture" and restored only when that key exists, so a save without it keeps the
	 * default "rabbit0".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(RabbitWizardEntity.class, EntityDataSerializers.STRING);
	/**
	 * GeoEntity requires this per-instance cache; getAnimatableInstanceCache hands it back.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// EntityAnimationFactory copies each synced animation here; "empty" means idle.
	public String animationprocedure = "empty";
	// The stomach: slot 2 bones at spawn, prey items from slot 1 up, scanned up to slot 160.
	private final ItemStackHandler inventory = new ItemStackHandler(161);

	public RabbitWizardEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PcraftrevornModEntities.RABBIT_WIZARD.get(), world);
	}

	public RabbitWizardEntity(EntityType<RabbitWizardEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// Every accessor must be defined here before any set or get; the defaults are the values a
		// fresh wizard starts with.
		this.entityData.define(SHOOT, false);
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "rabbit0");
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Each target goal ANDs the vanilla check with a procedure both on start and on every
		// continue check. A procedure turning false therefore stops the goal, and a stopping
		// target goal clears the current target. Lower priority numbers win.
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}
		});
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}
		});
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}
		});
		// Wild wizards with an attitude below -50 hunt players, outside villages.
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitAttackPlayerProcedure.execute(RabbitWizardEntity.this.m_9236_(), RabbitWizardEntity.this.m_20185_(), RabbitWizardEntity.this.m_20186_(), RabbitWizardEntity.this.m_20189_(),
						RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitAttackPlayerProcedure.execute(RabbitWizardEntity.this.m_9236_(), RabbitWizardEntity.this.m_20185_(), RabbitWizardEntity.this.m_20186_(),
						RabbitWizardEntity.this.m_20189_(), RabbitWizardEntity.this);
			}
		});
		// Monsters are the lowest-priority targets, chosen only when no owner-related, revenge or
		// player target applies.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Monster.class, false, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitAttackMonstersProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitAttackMonstersProcedure.execute(RabbitWizardEntity.this);
			}
		});
		// Shoots from beyond 3 blocks; closer in, the melee goal below takes over and may swallow.
		this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0, 20, 10f) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this) && !RabbitWizardEntity.this.targetInReach();
			}

			@Override
			public boolean canContinueToUse() {
				// Continuing re-runs the full start check, so the goal ends the moment the target
				// comes within 3 blocks, letting the melee goal take over.
				return this.canUse();
			}
		});
		// Chases at 1.2 speed; false means it does not keep pathing to a target it can no longer
		// see.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitAttackProcedure.execute(RabbitWizardEntity.this);
			}
		});
		// Follows at speed 1 once the owner is more than 10 blocks away and stops within 2. The
		// last false rules out flying.
		this.goalSelector.addGoal(3, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitFollowProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitFollowProcedure.execute(RabbitWizardEntity.this);
			}
		});
		// Strolls at 0.8 speed, slower than both the chase and the follow speeds.
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitWanderProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitWanderProcedure.execute(RabbitWizardEntity.this);
			}
		});
		this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, (float) 8) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitNoLookProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitNoLookProcedure.execute(RabbitWizardEntity.this);
			}
		});
		this.goalSelector.addGoal(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && RabbitNoLookProcedure.execute(RabbitWizardEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && RabbitNoLookProcedure.execute(RabbitWizardEntity.this);
			}
		});
		// Left ungated, so the wizard always keeps itself afloat in water whatever the procedures
		// say.
		this.goalSelector.addGoal(7, new FloatGoal(this));
	}

	/**
	 * Whether the current target is within 3 blocks, where the wizard fights in melee.
	 */
	private boolean targetInReach() {
		LivingEntity target = this.getTarget();
		if (target == null)
			return false;
		double dx = target.m_20185_() - this.m_20185_();
		double dy = target.m_20186_() - this.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();
		// Compares squared distance with 9 to avoid a square root. Offsets (2, 2, 1) give 9, which
		// is in reach; (2, 2, 2) give 12, which is not.
		return dx * dx + dy * dy + dz * dz <= 9;
	}

	/**
	 * Fires a spell bolt at the target: a bloodlust bolt for a VARIANT 2 wizard, else a plain one.
	 */
	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		// A null variant instance, or any value other than 2, falls through to the plain bolt.
		AttributeInstance variant = this.m_21051_(PcraftrevornModAttributes.VARIANT.get());
		if (variant != null && variant.m_22115_() == 2) {
			RabbitProjectileBloodlustEntity.shoot(this, target);
		} else {
			RabbitPlayerProjectileEntity.shoot(this, target);
		}
	}

	/**
	 * A melee hit may swallow the target.
	 */
	@Override
	public boolean doHurtTarget(Entity target) {
		// The swallow attempt runs whether or not the hit succeeded; the hit's own result is still
		// what gets returned.
		boolean retval = super.doHurtTarget(target);
		SwallowAttemptProcedure.execute(this.m_9236_(), target, this);
		return retval;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Returning false keeps the wizard, its stomach and its attitude from despawning when
		// players are far away.
		return false;
	}

	/**
	 * Rolls stats, variant and attitude, or discards the wizard when its spawning is switched off.
	 */
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		// Runs after the vanilla spawn setup, so what it sets takes precedence over that setup.
		RabbitWizardOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	/**
	 * Both empty hands read the attitude (or cycle a tamed wizard's behaviour); golden carrots
	 * feed and tame; water bottles give their effects.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = InteractionResult.sidedSuccess(this.m_9236_().m_5776_());
		// Sneaking with an empty main hand, a click none of the right-click procedures uses, shows the stomach.
		if (sourceentity.m_6144_() && sourceentity.m_21205_().m_41619_()) {
			// Only the server opens the screen; on the client the branch just returns retval,
			// which still claims the click.
			if (sourceentity instanceof ServerPlayer serverPlayer)
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Stomach");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets the same bytes the client receives: block
						// position, a zero byte, then the entity id. Both sides therefore build
						// StomachMenu from identical data.
						return new StomachMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
					}
				}, buf -> buf.m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
			return retval;
		}
		// The inherited handling runs for both hands, and its result is returned even when the
		// procedure below also acts.
		retval = super.mobInteract(sourceentity, hand);
		// The client sends a click the main hand passes on again with the off hand; the procedures take the main hand's.
		if (hand != InteractionHand.MAIN_HAND)
			return retval;
		RabbitWizardRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// Only a null side gets the stomach; any sided query falls through to the parent. Each
		// call wraps the same handler in a new LazyOptional.
		if (capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Stored whole under "InventoryCustom", all 161 slots together.
		compound.put("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		Tag inventoryCustom = compound.get("InventoryCustom");
		// A missing or non-compound tag leaves the inventory as it was, empty for a newly built
		// wizard.
		if (inventoryCustom instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	/**
	 * Counts down the swallow and teleport timers that pause following, then digests its prey
	 * while full.
	 */
	@Override
	public void baseTick() {
		super.baseTick();
		// Each timer above 0 drops by 1 per base tick. A value of 40 reaches 0 after 40 ticks; a
		// fractional value such as 2.5 ends at -0.5, where it stops.
		if (this.getPersistentData().m_128459_("swallowTimer") > 0)
			this.getPersistentData().m_128347_("swallowTimer", this.getPersistentData().m_128459_("swallowTimer") - 1);
		if (this.getPersistentData().m_128459_("teleportTimer") > 0)
			this.getPersistentData().m_128347_("teleportTimer", this.getPersistentData().m_128459_("teleportTimer") - 1);
		// Nothing here clears full, so a digestion procedure runs on every tick until something
		// else does.
		if (this.getPersistentData().m_128471_("full")) {
			// Mob prey and player prey are eaten by separate procedures.
			if (this.getPersistentData().m_128471_("mobPrey")) {
				MobEatMobProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			} else {
				MobEatPlayerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			}
		}
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// Returning null means breeding produces no baby.
		return null;
	}

	/**
	 * No spawning-condition procedure exists for the wizard, so the placement uses the usual mob
	 * rule; RabbitWizardOnInitialEntitySpawnProcedure discards it when its config forbids spawning.
	 */
	public static void init() {
		// Ground spawns, placed on the top block ignoring leaves, under the standard mob light and
		// difficulty check.
		SpawnPlacements.register(PcraftrevornModEntities.RABBIT_WIZARD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> Mob.checkMobSpawnRules(entityType, world, reason, pos, random));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.f_22284_, 0);
		builder = builder.add(Attributes.f_22281_, 3);
		// Follow range 24 sets how far target searches reach, well beyond the 10-block firing
		// radius.
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		builder = builder.add(Attributes.f_22278_, 0);
		return builder;
	}

	/**
	 * Plays animationprocedure once, then goes back to idle; "empty" is idle.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// Built fresh on each call so it can be compared with whatever the controller is currently
		// playing.
		RawAnimation procedureAnimation = RawAnimation.begin().thenPlay(this.animationprocedure);
		// The reset happens only when this exact animation has finished. A name changed mid-play
		// therefore starts at once instead of waiting for the old one to end.
		if (!this.animationprocedure.equals("empty") && event.getController().hasAnimationFinished() && procedureAnimation.equals(event.getController().getCurrentRawAnimation()))
			this.animationprocedure = "empty";
		if (this.animationprocedure.equals("empty"))
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.rabbit.idle"));
		return event.setAndContinue(procedureAnimation);
	}

	public String getSyncedAnimation() {
		return this.entityData.get(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.entityData.set(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A single controller with a 4-tick blend between animations, driven each frame by
		// procedurePredicate.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

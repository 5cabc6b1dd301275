/*
 * Defines a tamable pred mob whose AI, spawn setup, interactions and per-tick work are each either
 * gated by or handed to external procedures that receive the entity itself. Every goal in
 * registerGoals asks its procedure in both canUse and canContinueToUse, so a goal that stops
 * qualifying ends at its next check rather than running on. A 161-slot item handler is the
 * stomach: it is saved under InventoryCustom, offered as the side-less item capability, and shown
 * through StomachMenu from the first branch of mobInteract. setAnimation writes the synced
 * ANIMATION value, and procedurePredicate plays animationprocedure once before falling back to the
 * looping idle.
 */
package net.mcreator.pcraftrevorn.entity;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.IsBuriedExtraProcedure;
import net.mcreator.pcraftrevorn.procedures.IsBuriedProcedure;
import net.mcreator.pcraftrevorn.procedures.IsBuriedTamed2Procedure;
import net.mcreator.pcraftrevorn.procedures.IsBuriedTamedAnimalsProcedure;
import net.mcreator.pcraftrevorn.procedures.IsBuriedTamedProcedure;
import net.mcreator.pcraftrevorn.procedures.IsFollowingProcedure;
import net.mcreator.pcraftrevorn.procedures.MobEatMobProcedure;
import net.mcreator.pcraftrevorn.procedures.MobEatPlayerProcedure;
import net.mcreator.pcraftrevorn.procedures.SwallowAttemptProcedure;
import net.mcreator.pcraftrevorn.procedures.VineStopFollowPlayerProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenEntityDiesProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenNaturalEntitySpawningConditionProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenOnEntityTickUpdateProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenOnInitialEntitySpawnProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenRightClickedOnEntityProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenTamedProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenWanderProcedure;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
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
 * The vinemaiden pred. She spawns buried in burrowable ground, is tamed with golden bone meal and
 * then cycles wandering, waiting and following. While buried, wither-stunned or holding a player
 * her goals stand still; the flags behind that live in her persistent data.
 */
public class VinemaidenEntity extends TamableAnimal implements GeoEntity {
	/**
	 * Synced keys are created once per class, and each must get its default in defineSynchedData
	 * before any get or set on it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.defineId(VinemaidenEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(VinemaidenEntity.class, EntityDataSerializers.STRING);
	/**
	 * The variant texture name is synced so clients render changes made on the server, and it is
	 * stored in saves under the Texture key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(VinemaidenEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// EntityAnimationFactory copies each synced animation here; "empty" means idle.
	public String animationprocedure = "empty";
	// The stomach: slot 2 bones at spawn, prey items from slot 1 up, scanned up to slot 160.
	private final ItemStackHandler inventory = new ItemStackHandler(161);

	/**
	 * This is the client-side counterpart of the packet from getAddEntityPacket; the packet
	 * contents are not read, and only the registered type is used.
	 */
	public VinemaidenEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PcraftrevornModEntities.VINEMAIDEN.get(), world);
	}

	public VinemaidenEntity(EntityType<VinemaidenEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		// The base keys must be defined first; the three defaults here hold until setTexture,
		// setAnimation or a loaded save changes them.
		super.defineSynchedData();
		this.entityData.define(SHOOT, false);
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "vinemaiden0");
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		// Forge's spawn packet is sent instead of the vanilla one, and the packet constructor
		// above pairs with it on the client.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void registerGoals() {
		// Lower numbers take precedence within a selector; target goals and movement goals sit in
		// separate selectors, so target priority 1 and goal priority 1 never compete.
		super.registerGoals();
		// Defends her owner while tamed, unhigh and above ground.
		this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				// With && the procedure is only consulted after the base goal has already found an
				// attacker of the owner; both must hold for the goal to start.
				return super.canUse() && IsBuriedTamed2Procedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				// Checked again while the goal runs, so the target is dropped as soon as the
				// procedure turns false.
				return super.canContinueToUse() && IsBuriedTamed2Procedure.execute(VinemaidenEntity.this);
			}
		});
		this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && IsBuriedTamed2Procedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsBuriedTamed2Procedure.execute(VinemaidenEntity.this);
			}
		});
		// Retaliation uses the same gate as the look goals at goal priorities 4 and 5, not the one
		// guarding the two owner goals.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && IsBuriedProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsBuriedProcedure.execute(VinemaidenEntity.this);
			}
		});
		// Hunts players only while wild, unhigh, unstunned and above ground.
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && IsBuriedTamedProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsBuriedTamedProcedure.execute(VinemaidenEntity.this);
			}
		});
		// Hunts animals only while wild and empty.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Animal.class, false, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && IsBuriedTamedAnimalsProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsBuriedTamedAnimalsProcedure.execute(VinemaidenEntity.this);
			}
		});
		// The chase stops while she is burrowing, buried, stunned or holding a player.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				// The chased target comes from the target selector above; short-circuit && skips
				// VineStopFollowPlayerProcedure whenever IsBuriedExtraProcedure already fails.
				return super.canUse() && IsBuriedExtraProcedure.execute(VinemaidenEntity.this) && VineStopFollowPlayerProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsBuriedExtraProcedure.execute(VinemaidenEntity.this) && VineStopFollowPlayerProcedure.execute(VinemaidenEntity.this);
			}
		});
		// TAMEDBEHAVIOR 0 follows the owner.
		this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && IsFollowingProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsFollowingProcedure.execute(VinemaidenEntity.this);
			}
		});
		// TAMEDBEHAVIOR 0 and 1 wander; 2 waits unless lost.
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return super.canUse() && VinemaidenWanderProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && VinemaidenWanderProcedure.execute(VinemaidenEntity.this);
			}
		});
		this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, (float) 8) {
			@Override
			public boolean canUse() {
				return super.canUse() && IsBuriedProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsBuriedProcedure.execute(VinemaidenEntity.this);
			}
		});
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && IsBuriedProcedure.execute(VinemaidenEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && IsBuriedProcedure.execute(VinemaidenEntity.this);
			}
		});
		// Floating is never gated, so she keeps above water even while every other goal is held.
		this.goalSelector.addGoal(6, new FloatGoal(this));
	}

	/**
	 * A melee hit may swallow the target.
	 */
	@Override
	public boolean doHurtTarget(Entity target) {
		// The base hit runs first and its result is not checked, so the swallow attempt happens
		// whether or not the hit landed; the base result is returned unchanged.
		boolean retval = super.doHurtTarget(target);
		SwallowAttemptProcedure.execute(this.m_9236_(), target, this);
		return retval;
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// She never despawns by distance, so she and her stomach contents stay in the world until
		// killed or removed.
		return false;
	}

	/**
	 * Drops the flower of her variant.
	 */
	@Override
	public void die(DamageSource source) {
		super.die(source);
		// The base death handling runs before the drop procedure.
		VinemaidenEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Rolls her variant from the biome lists and buries her, or discards her when no list matches
	 * and no player is near.
	 */
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		VinemaidenOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// This result is computed before any branch; the sneak branch returns it without calling
		// super, so the base handling is skipped for that click.
		InteractionResult retval = InteractionResult.sidedSuccess(this.m_9236_().m_5776_());
		// Sneaking with an empty main hand, a click none of the right-click procedures uses, shows the stomach.
		if (sourceentity.m_6144_() && sourceentity.m_21205_().m_41619_()) {
			// For a player that is not a server player nothing opens, yet the click is still
			// reported as handled.
			if (sourceentity instanceof ServerPlayer serverPlayer)
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Stomach");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server builds its menu from a fresh buffer with the same three
						// fields the writer below sends to the client (block position, a zero
						// byte, then the entity id), so both sides read the same layout.
						return new StomachMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
					}
				}, buf -> buf.m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
			return retval;
		}
		// Reached only when the stomach branch was not taken; the base handling runs for either
		// hand before the hand filter below.
		retval = super.mobInteract(sourceentity, hand);
		// The client sends a click the main hand passes on again with the off hand; the procedures take the main hand's.
		if (hand != InteractionHand.MAIN_HAND)
			return retval;
		// Whatever the procedure does, the caller gets the value from super.
		VinemaidenRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// Only a request with no side gets the stomach; sided requests fall through to the base
		// capabilities.
		if (capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// Written on every save so the variant survives reloads; on reading it is restored only if
		// the key exists, and otherwise the default stays.
		compound.m_128359_("Texture", this.getTexture());
		// The whole 161-slot handler is stored as one compound under InventoryCustom.
		compound.put("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		Tag inventoryCustom = compound.get("InventoryCustom");
		// A missing InventoryCustom, or one that is not a compound, leaves the stomach as it was.
		if (inventoryCustom instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	/**
	 * Counts down her popup, size and burrow timers, pops up or burrows, then digests her prey
	 * while full.
	 */
	@Override
	public void baseTick() {
		super.baseTick();
		// Runs first each tick, before the cooldown and the main tick procedure.
		VinemaidenTamedProcedure.execute(this);
		// The value is read and written under the exact key burrowCooldwn, so procedures must use
		// that spelling. It drops by 1 per tick while above 0: 3 becomes 2, 1, 0 and then stays
		// there, while a start of 2.5 ends at -0.5 because the test is strictly greater than 0.
		if (this.getPersistentData().m_128459_("burrowCooldwn") > 0)
			this.getPersistentData().m_128347_("burrowCooldwn", this.getPersistentData().m_128459_("burrowCooldwn") - 1);
		// Runs after the countdown, so it sees this tick's lowered value.
		VinemaidenOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// Checked after the tick procedure, so a full flag that procedure sets this tick is
		// digested in the same tick.
		if (this.getPersistentData().m_128471_("full")) {
			// Mob prey and player prey are eaten by separate procedures.
			if (this.getPersistentData().m_128471_("mobPrey")) {
				MobEatMobProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			} else {
				// When she is full but mobPrey is false or unset, the player procedure runs.
				MobEatPlayerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			}
		}
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	/**
	 * Natural spawns need burrowable ground under open sky, with a penalty in deserts.
	 */
	public static void init() {
		// Candidates come from the ground-type placement at the top block, ignoring leaves, and
		// the procedure then has the final say.
		SpawnPlacements.register(PcraftrevornModEntities.VINEMAIDEN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			// Only the level and the block coordinates reach the procedure; the spawn reason and
			// the random source are ignored.
			return VinemaidenNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes and overrides them. Movement 0.3 times the chase
		// modifier 1.2 gives 0.36 while chasing, and times 0.8 gives 0.24 while strolling.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.f_22284_, 0);
		builder = builder.add(Attributes.f_22281_, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		builder = builder.add(Attributes.f_22278_, 0);
		return builder;
	}

	/**
	 * Plays animationprocedure once, then goes back to idle; "empty" is idle.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// Rebuilt on each call from the current name so it can be compared with what the
		// controller is playing.
		RawAnimation procedureAnimation = RawAnimation.begin().thenPlay(this.animationprocedure);
		// Cleared only when the controller has finished and the finished animation is this very
		// one, so a new name set mid-play is not wiped when the old one ends.
		if (!this.animationprocedure.equals("empty") && event.getController().hasAnimationFinished() && procedureAnimation.equals(event.getController().getCurrentRawAnimation()))
			this.animationprocedure = "empty";
		if (this.animationprocedure.equals("empty"))
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.vinemaiden.idle"));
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
		// One controller named procedure, with a 4-tick transition, serves both the one-shot
		// animations and the idle.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

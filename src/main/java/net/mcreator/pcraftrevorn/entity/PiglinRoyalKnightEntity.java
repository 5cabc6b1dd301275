/*
 * Ties a tamable GeckoLib mob to the mod's procedures, mainly through goal gates. Every goal
 * except melee, retaliation and float asks a procedure, or the m_21824_() flag and treaty, both
 * when starting and while running, so a change in those values stops a goal already under way.
 * Per-tick work lives entirely in PiglinRoyalKnightOnEntityTickUpdateProcedure and spawn setup in
 * its spawn procedure. A main-hand click goes to RightClickPiglinProcedure with the player. The
 * stomach, the save tags, swallow-on-hit and the sneak-click StomachMenu follow the same pattern
 * as the other entities here.
 */
package net.mcreator.pcraftrevorn.entity;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.FollowOwnerProcedure;
import net.mcreator.pcraftrevorn.procedures.GuardingModeHealthProcedure;
import net.mcreator.pcraftrevorn.procedures.NoLookKnightProcedure;
import net.mcreator.pcraftrevorn.procedures.PiglinRoyalKnightOnEntityTickUpdateProcedure;
import net.mcreator.pcraftrevorn.procedures.PiglinRoyalKnightOnInitialEntitySpawnProcedure;
import net.mcreator.pcraftrevorn.procedures.RightClickPiglinProcedure;
import net.mcreator.pcraftrevorn.procedures.SwallowAttemptProcedure;
import net.mcreator.pcraftrevorn.procedures.WanderCheckProcedure;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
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
 * The piglin royal knight, tamable. Its owner feeds it golden apples and cycles TAMEDBEHAVIOR with
 * an empty hand (RightClickPiglinProcedure): 0 following, 1 wandering, 2 waiting, 3 guarding, and
 * the goals below follow that value. An untamed knight hunts players unless a treaty is running.
 */
public class PiglinRoyalKnightEntity extends TamableAnimal implements GeoEntity {
	/**
	 * Synced keys with starting values from defineSynchedData; entityData carries server-side
	 * changes to the client.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.defineId(PiglinRoyalKnightEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(PiglinRoyalKnightEntity.class, EntityDataSerializers.STRING);
	/**
	 * Synced for rendering and also saved under "Texture", so a chosen texture survives a reload.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(PiglinRoyalKnightEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// EntityAnimationFactory copies each synced animation here; "empty" means idle.
	public String animationprocedure = "empty";
	// The stomach: bones go in slot 2 at spawn, prey items from slot 1 up (scans reach slot 160).
	private final ItemStackHandler inventory = new ItemStackHandler(161);

	/**
	 * The packet is never read; the type comes from the PIGLIN_ROYAL_KNIGHT registry entry.
	 */
	public PiglinRoyalKnightEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), world);
	}

	public PiglinRoyalKnightEntity(EntityType<PiglinRoyalKnightEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(SHOOT, false);
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "piglin_royal_knight_female0_armor0");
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
		// Priority 1, above melee. At speed 1, following starts once the owner is more than 10
		// blocks away and stops within 2; the false flag is the goal's canFly option.
		this.goalSelector.addGoal(1, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
			@Override
			public boolean canUse() {
				// Both tests must pass. Gating canContinueToUse too means a change in behavior
				// ends a follow that is already running.
				return super.canUse() && FollowOwnerProcedure.execute(PiglinRoyalKnightEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && FollowOwnerProcedure.execute(PiglinRoyalKnightEntity.this);
			}
		});
		// Chases at 1.2 times base speed and drops a target it cannot see.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			public boolean canUse() {
				// Player hunting needs m_21824_() to be false and treaty to be at most 0, tested
				// while running too, so a treaty starting mid-chase drops the player.
				return super.canUse() && !PiglinRoyalKnightEntity.this.m_21824_() && PiglinRoyalKnightEntity.this.getPersistentData().m_128459_("treaty") <= 0;
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && !PiglinRoyalKnightEntity.this.m_21824_() && PiglinRoyalKnightEntity.this.getPersistentData().m_128459_("treaty") <= 0;
			}
		});
		// Monsters are targeted only while GuardingModeHealthProcedure returns true, and at lower
		// priority than players.
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Monster.class, false, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && GuardingModeHealthProcedure.execute(PiglinRoyalKnightEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && GuardingModeHealthProcedure.execute(PiglinRoyalKnightEntity.this);
			}
		});
		// Retaliation carries no procedure, treaty or m_21824_() gate.
		this.targetSelector.addGoal(5, new HurtByTargetGoal(this));
		// Wandering at speed 1 happens only while WanderCheckProcedure, which also receives the
		// level, returns true.
		this.goalSelector.addGoal(6, new RandomStrollGoal(this, 1) {
			@Override
			public boolean canUse() {
				return super.canUse() && WanderCheckProcedure.execute(PiglinRoyalKnightEntity.this.m_9236_(), PiglinRoyalKnightEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && WanderCheckProcedure.execute(PiglinRoyalKnightEntity.this.m_9236_(), PiglinRoyalKnightEntity.this);
			}
		});
		// Looking around stops as soon as NoLookKnightProcedure returns false, even mid-look.
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && NoLookKnightProcedure.execute(PiglinRoyalKnightEntity.this);
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && NoLookKnightProcedure.execute(PiglinRoyalKnightEntity.this);
			}
		});
		// Lowest priority; it has no gate.
		this.goalSelector.addGoal(8, new FloatGoal(this));
	}

	/**
	 * A melee hit may swallow the target.
	 */
	@Override
	public boolean doHurtTarget(Entity target) {
		// The hit result is returned unchanged, and the swallow attempt runs either way.
		boolean retval = super.doHurtTarget(target);
		SwallowAttemptProcedure.execute(this.m_9236_(), target, this);
		return retval;
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		// Runs after vanilla setup, so its values take precedence over anything super set.
		PiglinRoyalKnightOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// The stomach is offered only for the null side; everything else is handled by super.
		if (capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.m_128359_("Texture", this.getTexture());
		// The whole handler is saved as one compound under "InventoryCustom".
		compound.put("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Without the key, the default texture from defineSynchedData remains.
		if (compound.contains("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		Tag inventoryCustom = compound.get("InventoryCustom");
		// A missing or non-compound tag is skipped, and every slot stays empty.
		if (inventoryCustom instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The sneak branch returns this untouched; otherwise super's result replaces it.
		InteractionResult retval = InteractionResult.sidedSuccess(this.m_9236_().m_5776_());
		// Sneaking with an empty main hand, a click none of the right-click procedures uses, shows the stomach.
		if (sourceentity.m_6144_() && sourceentity.m_21205_().m_41619_()) {
			// The menu opens only for a ServerPlayer.
			if (sourceentity instanceof ServerPlayer serverPlayer)
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Stomach");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The same position, zero byte and entity id go to both server and client
						// menus.
						return new StomachMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
					}
				}, buf -> buf.m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
			return retval;
		}
		// Super's result is returned whatever the procedure below does.
		retval = super.mobInteract(sourceentity, hand);
		// The client sends a click the main hand passes on again with the off hand; the procedures take the main hand's.
		if (hand != InteractionHand.MAIN_HAND)
			return retval;
		// Both this knight and the clicking player are passed in; it runs on every main-hand click
		// that is not a sneak with an empty hand.
		RightClickPiglinProcedure.execute(this, sourceentity);
		return retval;
	}

	/**
	 * Knights are not bred.
	 */
	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// A null offspring means breeding yields no child.
		return null;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The tick only delegates. Treaty, which the player goal reads, is never changed in this
		// class, and no eat procedure runs here.
		PiglinRoyalKnightOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Spawning needs difficulty other than peaceful, enough darkness and the generic mob
		// rules; init must run after registration.
		SpawnPlacements.register(PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.isDarkEnoughToSpawn(world, pos, random) && Mob.checkMobSpawnRules(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Faster than the royal at 0.3, with 40 health and a 24-block follow range.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 40);
		builder = builder.add(Attributes.f_22284_, 6);
		builder = builder.add(Attributes.f_22281_, 6);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		builder = builder.add(Attributes.f_22278_, 0.3);
		return builder;
	}

	/**
	 * Plays animationprocedure once, then goes back to idle; "empty" is idle.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// Built as a play-once animation on each call so it can be compared with the controller's
		// current one.
		RawAnimation procedureAnimation = RawAnimation.begin().thenPlay(this.animationprocedure);
		// Cleared only when that same animation has finished. Example: a one-off animation ends,
		// the field becomes "empty", and the idle loop starts in the same call.
		if (!this.animationprocedure.equals("empty") && event.getController().hasAnimationFinished() && procedureAnimation.equals(event.getController().getCurrentRawAnimation()))
			this.animationprocedure = "empty";
		if (this.animationprocedure.equals("empty"))
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.piglin_royal_knight.idle"));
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
		// A single "procedure" controller with 4 ticks of blending, driven by procedurePredicate.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

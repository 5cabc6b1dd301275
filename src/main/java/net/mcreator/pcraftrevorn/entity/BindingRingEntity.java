/*
 * Defines the binding ring mob. It takes the nearest player as its target, and on the server each
 * tick it replaces that target's velocity with the values from the three Bound procedures and
 * keeps the BOUND effect on it. It has no attack goal, does not walk, and stores only its texture
 * in save data. Its GeckoLib animation plays a procedure animation once and then goes back to
 * idle.
 */
package net.mcreator.pcraftrevorn.entity;

import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.procedures.BoundMoveYProcedure;
import net.mcreator.pcraftrevorn.procedures.BoundMoveZProcedure;
import net.mcreator.pcraftrevorn.procedures.BoundXMoveProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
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
 * The binding ring, summoned by a piglin royal. It targets the nearest player and holds its target
 * BOUND at a point 3 above the ring, each axis pulled by 0.15 per tick (BoundXMove, BoundMoveY,
 * BoundMoveZ).
 */
public class BindingRingEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.defineId(BindingRingEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Synced animation name, set through setAnimation and read through getSyncedAnimation; it
	 * starts as "undefined".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(BindingRingEntity.class, EntityDataSerializers.STRING);
	/**
	 * Texture key with the default "binding_ring", saved and loaded under "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(BindingRingEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// EntityAnimationFactory copies each synced animation here; "empty" means idle.
	public String animationprocedure = "empty";

	public BindingRingEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Client-side construction from a spawn packet, using only the registered type.
		this(PcraftrevornModEntities.BINDING_RING.get(), world);
	}

	public BindingRingEntity(EntityType<BindingRingEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(SHOOT, false);
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "binding_ring");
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
		// With both flags false the ring targets a player it can neither see nor reach, as long as
		// that player is within the follow range of 12.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.goalSelector.addGoal(2, new FloatGoal(this));
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		LivingEntity target = this.getTarget();
		// Runs only on the server and only while there is a target; the velocity is replaced, not
		// added to.
		if (target != null && !this.m_9236_().m_5776_()) {
			// Each component is computed separately from the ring and the target, so every axis is
			// pulled on its own.
			target.m_20256_(new Vec3(BoundXMoveProcedure.execute(this, target), BoundMoveYProcedure.execute(this, target), BoundMoveZProcedure.execute(this, target)));
			// The effect is added only when absent. It lasts 20 ticks at amplifier 0, with no
			// ambient flag and no particles, so it is renewed on the tick after it runs out and
			// wears off at most 20 ticks after the ring loses its target.
			if (!target.m_21023_(PcraftrevornModMobEffects.BOUND.get()))
				target.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.BOUND.get(), 20, 0, false, false));
		}
	}

	/**
	 * Only the piglin royal summons rings, so there is no natural-spawn placement.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Movement speed 0 keeps the ring in place while only its target is moved.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.f_22284_, 0);
		builder = builder.add(Attributes.f_22281_, 0);
		// Follow range 12 bounds both the player search and how far away a target is kept.
		builder = builder.add(Attributes.FOLLOW_RANGE, 12);
		builder = builder.add(Attributes.f_22278_, 1);
		return builder;
	}

	/**
	 * Plays animationprocedure once, then goes back to idle; "empty" is idle.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// Recreated on each call for the comparison with the controller's current animation below.
		RawAnimation procedureAnimation = RawAnimation.begin().thenPlay(this.animationprocedure);
		// Only a finished run of this same animation clears it to "empty", so a name set
		// mid-animation still gets played.
		if (!this.animationprocedure.equals("empty") && event.getController().hasAnimationFinished() && procedureAnimation.equals(event.getController().getCurrentRawAnimation()))
			this.animationprocedure = "empty";
		if (this.animationprocedure.equals("empty"))
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.binding_ring.idle"));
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
		// One controller with a 4 tick transition between animations.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

/*
 * Defines a planted, tamable plant mob that only looks around and floats, leaving right-click
 * handling and its per-tick work to procedures called from mobInteract and baseTick. It follows
 * the grown form's scheme of synced SHOOT, ANIMATION and TEXTURE values with a play-once animation
 * controller, but has no item handler, attack goals or spawn placement. Its texture name is saved
 * under Texture so a chosen variant survives reloads.
 */
package net.mcreator.pcraftrevorn.entity;

import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.VinemaidenSeedlingOnEntityTickUpdateProcedure;
import net.mcreator.pcraftrevorn.procedures.VinemaidenSeedlingRightClickedOnEntityProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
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
 * The vinemaiden seedling, spawned by a tamed stage-2 maiden fed golden bone meal. It stays where
 * it was planted, grows (growTime, 48000 to mature) on burrowable ground, and then becomes a
 * vinemaiden that keeps its variant and owner. It is not a pred.
 */
public class VinemaidenSeedlingEntity extends TamableAnimal implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.defineId(VinemaidenSeedlingEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(VinemaidenSeedlingEntity.class, EntityDataSerializers.STRING);
	/**
	 * The default texture holds until setTexture or a loaded save replaces it.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(VinemaidenSeedlingEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// EntityAnimationFactory copies each synced animation here; "empty" means idle.
	public String animationprocedure = "empty";

	/**
	 * This is the client-side counterpart of the Forge spawn packet from getAddEntityPacket; only
	 * the registered type is used.
	 */
	public VinemaidenSeedlingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PcraftrevornModEntities.VINEMAIDEN_SEEDLING.get(), world);
	}

	public VinemaidenSeedlingEntity(EntityType<VinemaidenSeedlingEntity> type, Level world) {
		super(type, world);
		// AI stays on so the look and float goals run.
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(SHOOT, false);
		this.entityData.define(ANIMATION, "undefined");
		this.entityData.define(TEXTURE, "vinemaiden_seedling0");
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

	/**
	 * A seedling only looks around: walking off its ground would stop its growth.
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Looks at players within 6 blocks, closer than the grown form's 8.
		this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, (float) 6));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		// Floating keeps it at the surface in water; none of these goals stroll or chase.
		this.goalSelector.addGoal(3, new FloatGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Golden bone meal and bone meal add growth; shears with a flower in the off hand set the
	 * variant.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Unlike the grown form there is no sneak branch, so the base handling always runs first
		// for either hand.
		InteractionResult retval = super.mobInteract(sourceentity, hand);
		// The client sends a click the main hand passes on again with the off hand; the procedures take the main hand's.
		if (hand != InteractionHand.MAIN_HAND)
			return retval;
		// The procedure's effects do not change the returned value, which is always the base
		// result.
		VinemaidenSeedlingRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// Written on every save; on reading it is restored only if the key exists, and otherwise
		// the default stays.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	/**
	 * Grows, and once grown turns into a vinemaiden.
	 */
	@Override
	public void baseTick() {
		super.baseTick();
		// Nothing else in this class runs per tick, so all timing of growth lives in this
		// procedure.
		VinemaidenSeedlingOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	/**
	 * Seedlings never spawn naturally, so there is no placement to register.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes; health 10 is a third of the grown form's 30.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.f_22284_, 0);
		builder = builder.add(Attributes.f_22281_, 1);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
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
		// Cleared only when the controller has finished and the finished animation is this one, so
		// a name set mid-play is not wiped when the old one ends.
		if (!this.animationprocedure.equals("empty") && event.getController().hasAnimationFinished() && procedureAnimation.equals(event.getController().getCurrentRawAnimation()))
			this.animationprocedure = "empty";
		if (this.animationprocedure.equals("empty"))
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.vinemaiden_seedling.idle"));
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
		// One controller with a 4-tick transition handles both the one-shot animations and the
		// looping idle.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

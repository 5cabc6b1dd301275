/*
 * Defines the basaltmite mob: synced animation and texture fields, a 161-slot stomach inventory
 * saved with the entity, goals that only pick players its personal-space procedure accepts, and a
 * GeckoLib animation controller. Interaction is the main path: a sneaking click with an empty hand
 * opens the stomach screen; otherwise a main-hand click either pries its plate while eatCD is
 * above zero or feeds it an ore priced against foodSpace. Each tick the update procedure runs, and
 * while "full" is set one of two digestion procedures runs. State passes between these steps
 * through the entity's persistent data keys.
 */
package net.mcreator.pcraftrevorn.entity;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.procedures.BasaltmiteOnInitialEntitySpawnProcedure;
import net.mcreator.pcraftrevorn.procedures.BasaltmiteOnEntityTickUpdateProcedure;
import net.mcreator.pcraftrevorn.procedures.BasaltmiteOreFullnessProcedure;
import net.mcreator.pcraftrevorn.procedures.BasaltmitePersonalSpaceProcedure;
import net.mcreator.pcraftrevorn.procedures.BasaltmitePryPlateProcedure;
import net.mcreator.pcraftrevorn.procedures.BasaltmiteReturnProcedure;
import net.mcreator.pcraftrevorn.procedures.MobEatMobProcedure;
import net.mcreator.pcraftrevorn.procedures.MobEatPlayerProcedure;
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemHandlerHelper;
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
 * The basaltmite pred. It does not hunt: it attacks a player only inside its personal space,
 * BasaltmitePersonalSpaceProcedure's. It eats the nether ores a player feeds it and hands back
 * their reward.
 */
public class BasaltmiteEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.defineId(BasaltmiteEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Synced string the server sets through setAnimation and the client reads through
	 * getSyncedAnimation; it starts as "undefined", not "empty".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(BasaltmiteEntity.class, EntityDataSerializers.STRING);
	/**
	 * Texture key kept in synced data so clients see the same value; it is saved and loaded under
	 * "Texture".
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(BasaltmiteEntity.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// EntityAnimationFactory copies each synced animation here; "empty" means idle.
	public String animationprocedure = "empty";
	// The stomach: bones go in slot 2 at spawn, prey items from slot 1 up (scans reach slot 160), eaten ore in slot 0.
	private final ItemStackHandler inventory = new ItemStackHandler(161);

	public BasaltmiteEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Client-side construction from a spawn packet; only the registered type is used and the
		// packet's own data is not read.
		this(PcraftrevornModEntities.BASALTMITE.get(), world);
	}

	public BasaltmiteEntity(EntityType<BasaltmiteEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		this.entityData.define(SHOOT, false);
		this.entityData.define(ANIMATION, "undefined");
		// The entity keeps this texture until setTexture is called or save data supplies one.
		this.entityData.define(TEXTURE, "basaltmite_female0_scale0");
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		// Forge's spawning packet lets the client build the entity through the constructor that
		// takes PlayMessages.SpawnEntity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The melee goal moves at 1.2 times base speed and, with false, stops chasing a target it
		// cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		// Only a player inside its personal space is attacked.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, false, false, player -> BasaltmitePersonalSpaceProcedure.execute(BasaltmiteEntity.this, player)));
		// Retaliation is separate from the personal-space rule: any attacker becomes a target,
		// player or not.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
		// FloatGoal has the lowest priority here, but it uses different control flags from the
		// movement goals, so it can still run alongside them in water.
		this.goalSelector.addGoal(6, new FloatGoal(this));
	}

	/**
	 * A melee hit may swallow the target.
	 */
	@Override
	public boolean doHurtTarget(Entity target) {
		// The swallow attempt follows every melee swing, even when no damage was dealt, and the
		// hit's own result is returned unchanged.
		boolean retval = super.doHurtTarget(target);
		SwallowAttemptProcedure.execute(this.m_9236_(), target, this);
		return retval;
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		// Runs after super so the vanilla spawn setup finishes first and cannot overwrite what the
		// procedure sets.
		BasaltmiteOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// Only a query with no side gets the stomach; any sided query falls through to the default
		// capabilities.
		if (capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.m_128359_("Texture", this.getTexture());
		// The whole 161-slot stomach is written under "InventoryCustom", next to the texture.
		compound.put("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (compound.contains("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		Tag inventoryCustom = compound.get("InventoryCustom");
		// The instanceof test also covers a missing tag, which leaves the stomach as it was
		// created.
		if (inventoryCustom instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	/**
	 * Feeding: an ore in the main hand that BasaltmiteOreFullnessProcedure prices within its
	 * foodSpace is eaten into stomach slot 0, and BasaltmiteReturnProcedure hands the player the
	 * reward for it. Anything else costs 999 and is refused. While it eats (eatCD), a pickaxe pries
	 * its plate out instead.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Starts as the side-appropriate success result, which the sneak branch returns without
		// ever reaching super.
		InteractionResult retval = InteractionResult.sidedSuccess(this.m_9236_().m_5776_());
		// Sneaking with an empty main hand, a click none of the right-click procedures uses, shows the stomach.
		if (sourceentity.m_6144_() && sourceentity.m_21205_().m_41619_()) {
			// The screen opens only on the server; on the client the branch just returns the
			// success result.
			if (sourceentity instanceof ServerPlayer serverPlayer)
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Stomach");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The buffer holds this entity's block position, a zero byte and its id,
						// matching what the writer passed to openScreen sends to the client, so
						// the menus on both sides are built from the same data.
						return new StomachMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
					}
				}, buf -> buf.m_130064_(blockPosition()).writeByte(0).writeVarInt(getId()));
			return retval;
		}
		// Reached only when the player is not sneaking or is holding something; the vanilla result
		// replaces the earlier one.
		retval = super.mobInteract(sourceentity, hand);
		// The client sends a click the main hand passes on again with the off hand; the procedures take the main hand's.
		if (hand != InteractionHand.MAIN_HAND)
			return retval;
		// The pry branch wins while eatCD is above 0, so an ore clicked during that time is not
		// eaten; both branches run only on the server.
		if (!this.m_9236_().m_5776_() && this.getPersistentData().m_128459_("eatCD") > 0) {
			BasaltmitePryPlateProcedure.execute(this, sourceentity);
		} else if (!this.m_9236_().m_5776_() && BasaltmiteOreFullnessProcedure.execute(sourceentity) <= this.getPersistentData().m_128459_("foodSpace")) {
			// Example: with foodSpace 10 and an ore priced 3, the test 3 <= 10 passes and
			// foodSpace drops to 7; an item priced 999 passes only when foodSpace is at least 999.
			// The price is computed again from the same main-hand item, so it matches the value
			// just tested.
			this.getPersistentData().m_128347_("foodSpace", this.getPersistentData().m_128459_("foodSpace") - BasaltmiteOreFullnessProcedure.execute(sourceentity));
			this.getPersistentData().m_128347_("foodResting", 1200);
			// Every feeding sets both timers, and eatCD at 25 sends later clicks to the pry branch
			// until it is back at 0 or below.
			this.getPersistentData().m_128347_("eatCD", 25);
			// One item is copied before the hand stack shrinks; copying afterwards could copy an
			// emptied stack when the player held a single ore.
			ItemStack ore = sourceentity.m_21205_().m_41777_();
			ore.m_41764_(1);
			// Slot 0 is overwritten, not added to, so only the most recent ore stays there.
			inventory.setStackInSlot(0, ore);
			sourceentity.m_21205_().m_41774_(1);
			// The reward is asked for after slot 0 is filled, and giveItemToPlayer drops it at the
			// player when the inventory has no room.
			ItemHandlerHelper.giveItemToPlayer(sourceentity, BasaltmiteReturnProcedure.execute(this));
		}
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs on both client and server, so the update procedure is called on both, with
		// the position passed separately from the entity.
		BasaltmiteOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// While "full" is set, one digestion procedure runs every tick: "mobPrey" picks the
		// mob-prey one, and otherwise the player one runs.
		if (this.getPersistentData().m_128471_("full")) {
			if (this.getPersistentData().m_128471_("mobPrey")) {
				MobEatMobProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			} else {
				MobEatPlayerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			}
		}
	}

	public static void init() {
		// Ground spawns use the surface that ignores leaves and need all three checks: a
		// difficulty other than peaceful, darkness as for monsters, and the usual mob spawn rules.
		SpawnPlacements.register(PcraftrevornModEntities.BASALTMITE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.isDarkEnoughToSpawn(world, pos, random) && Mob.checkMobSpawnRules(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.f_22284_, 6);
		builder = builder.add(Attributes.f_22281_, 4);
		// Follow range 4 limits finding and keeping targets to 4 blocks.
		builder = builder.add(Attributes.FOLLOW_RANGE, 4);
		builder = builder.add(Attributes.f_22278_, 0.2);
		return builder;
	}

	/**
	 * Plays animationprocedure once, then goes back to idle; "empty" is idle.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// Built fresh on each call so it can be compared with the controller's current animation.
		RawAnimation procedureAnimation = RawAnimation.begin().thenPlay(this.animationprocedure);
		// Clearing waits until the finished animation is this one, so a new name set while another
		// animation plays is not lost before it starts.
		if (!this.animationprocedure.equals("empty") && event.getController().hasAnimationFinished() && procedureAnimation.equals(event.getController().getCurrentRawAnimation()))
			this.animationprocedure = "empty";
		if (this.animationprocedure.equals("empty"))
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.basaltmite.idle"));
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
		// A single controller named "procedure", with a 4 tick blend between animations.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}

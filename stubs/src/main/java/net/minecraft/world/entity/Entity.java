// Stand-in for Minecraft: the base entity (position, rotation, motion, UUID, type, tags, name, level, removal, riding, box, data, capabilities).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private Level level;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	public int tickCount;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private AABB bb;
	private EntityDimensions dimensions;
	protected boolean onGround;
	private final Set<String> tags = new HashSet<>();
	private Component customName;
	private boolean customNameVisible;
	private boolean invulnerable;
	private boolean silent;
	private boolean noGravity;
	private boolean noAi;
	private boolean sprinting;
	private boolean shiftKeyDown;
	private boolean glowing;
	private int remainingFireTicks;
	private RemovalReason removalReason;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private CompoundTag persistentData;
	private Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.entityData = new SynchedEntityData(this);
		this.defineSynchedData();
		this.setPos(0.0, 0.0, 0.0);
	}

	// ---- identity ----

	public int getId() {
		return this.id;
	}

	public UUID getUUID() {
		return this.uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	/** getStringUUID() */
	public String m_20149_() {
		return this.uuid.toString();
	}

	/** getType() */
	public EntityType<?> m_6095_() {
		return this.type;
	}

	/** level() */
	public Level m_9236_() {
		return this.level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	/** getServer(): null on the client or without a level. */
	@Nullable
	public MinecraftServer m_20194_() {
		return this.level == null ? null : this.level.m_7654_();
	}

	public RandomSource getRandom() {
		return this.random;
	}

	/** Defines the synced values; called once from the constructor. */
	protected void defineSynchedData() {
	}

	// ---- position, rotation, motion, box ----

	/** getX() */
	public double m_20185_() {
		return this.x;
	}

	/** getY() */
	public double m_20186_() {
		return this.y;
	}

	/** getZ() */
	public double m_20189_() {
		return this.z;
	}

	public double getEyeY() {
		return this.y + getEyeHeight();
	}

	public float getEyeHeight() {
		return this.dimensions.height * 0.85f;
	}

	/** position() */
	public Vec3 m_20182_() {
		return new Vec3(this.x, this.y, this.z);
	}

	public BlockPos blockPosition() {
		return BlockPos.m_274561_(this.x, this.y, this.z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = makeBoundingBox();
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		m_146922_(yRot);
		setXRot(xRot);
	}

	public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
		moveTo(x, y, z, yRot, xRot);
	}

	/** teleportTo(x, y, z); riders come along. */
	public void m_6021_(double x, double y, double z) {
		moveTo(x, y, z, this.yRot, this.xRot);
		for (Entity passenger : getPassengers())
			positionRider(passenger);
	}

	/** Moves by a displacement (no block collision in the stand-in). */
	public void move(MoverType type, Vec3 delta) {
		if (delta.x == 0 && delta.y == 0 && delta.z == 0)
			return;
		setPos(this.x + delta.x, this.y + delta.y, this.z + delta.z);
	}

	/** getYRot() */
	public float m_146908_() {
		return this.yRot;
	}

	/** setYRot(float) */
	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	/** getXRot() */
	public float m_146909_() {
		return this.xRot;
	}

	public void setXRot(float xRot) {
		// Minecraft's setXRot keeps any finite value without clamping; this stub limits it to
		// -90..90.
		if (Float.isFinite(xRot))
			this.xRot = Math.max(-90.0f, Math.min(90.0f, xRot));
	}

	/** getRotationVector(): (xRot, yRot) */
	public Vec2 m_20155_() {
		return new Vec2(this.xRot, this.yRot);
	}

	/** getDirection(): horizontal facing from the y rotation. */
	public Direction m_6350_() {
		int i = (int) Math.floor(this.yRot / 90.0 + 0.5) & 3;
		switch (i) {
			case 0 :
				return Direction.SOUTH;
			case 1 :
				return Direction.WEST;
			case 2 :
				return Direction.NORTH;
			default :
				return Direction.EAST;
		}
	}

	public Vec3 getDeltaMovement() {
		return this.deltaMovement;
	}

	/** setDeltaMovement(Vec3) */
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(this.deltaMovement.x + x, this.deltaMovement.y + y, this.deltaMovement.z + z);
	}

	/** Applies the current motion to the position and damps it (no gravity or blocks in the stand-in). */
	protected void applyMotion() {
		Vec3 m = this.deltaMovement;
		if (m.x == 0 && m.y == 0 && m.z == 0)
			return;
		move(MoverType.SELF, m);
		double mx = m.x * 0.6, my = m.y * 0.6, mz = m.z * 0.6;
		if (Math.abs(mx) < 0.003)
			mx = 0;
		if (Math.abs(my) < 0.003)
			my = 0;
		if (Math.abs(mz) < 0.003)
			mz = 0;
		this.deltaMovement = new Vec3(mx, my, mz);
	}

	public AABB getBoundingBox() {
		return this.bb;
	}

	protected AABB makeBoundingBox() {
		float hw = this.dimensions.width / 2.0f;
		return new AABB(new Vec3(this.x - hw, this.y, this.z - hw), new Vec3(this.x + hw, this.y + this.dimensions.height, this.z + hw));
	}

	/** getBbWidth() */
	public float m_20205_() {
		return this.dimensions.width;
	}

	/** getBbHeight() */
	public float m_20206_() {
		return this.dimensions.height;
	}

	/** distanceToSqr(Vec3) */
	public double m_20238_(Vec3 pos) {
		double dx = this.x - pos.x, dy = this.y - pos.y, dz = this.z - pos.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity other) {
		return m_20238_(other.m_20182_());
	}

	/** getBlockStateOn(): the block under the entity. */
	public BlockState m_20075_() {
		return this.level.m_8055_(getOnPos());
	}

	public BlockPos getOnPos() {
		return BlockPos.m_274561_(this.x, this.y - 0.2, this.z);
	}

	// ---- flags ----

	/** isSprinting() */
	public boolean m_20142_() {
		return this.sprinting;
	}

	/** setSprinting(boolean) */
	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** isShiftKeyDown() */
	public boolean m_6144_() {
		return this.shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		this.shiftKeyDown = down;
	}

	public boolean isInvulnerable() {
		return this.invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/** Vanilla: removed entities and invulnerable ones ignore damage; fire-immune ones ignore fire. */
	public boolean isInvulnerableTo(DamageSource source) {
		// Fire immunity, the bypasses_invulnerability tag and creative players are not checked
		// here, so only removal and the invulnerable flag count.
		return isRemoved() || this.invulnerable;
	}

	public boolean isSilent() {
		return this.silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isNoGravity() {
		return this.noGravity;
	}

	public boolean isNoAi() {
		return this.noAi;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean fireImmune() {
		return this.type.fireImmune();
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isSpectator() {
		return false;
	}

	/** No fluids in the stand-in. */
	public boolean isInWater() {
		return false;
	}

	// ---- tags and names ----

	/** getName(): the custom name, else the type's name. */
	public Component m_7755_() {
		Component custom = getCustomName();
		return custom != null ? custom : getTypeName();
	}

	protected Component getTypeName() {
		return this.type.getDescription();
	}

	/** getDisplayName() */
	public Component m_5446_() {
		return m_7755_();
	}

	@Nullable
	public Component getCustomName() {
		return this.customName;
	}

	// ---- ticking ----

	/** One game tick: counts tickCount and runs baseTick(). */
	public void tick() {
		++this.tickCount;
		baseTick();
		syncRiding();
	}

	/** Keeps a rider on its vehicle and the vehicle's riders on it. */
	protected void syncRiding() {
		if (this.vehicle != null)
			this.vehicle.positionRider(this);
		for (Entity passenger : this.passengers)
			positionRider(passenger);
	}

	/** The per-tick housekeeping every entity runs (fire, riding checks). */
	public void baseTick() {
		if (this.vehicle != null && this.vehicle.isRemoved())
			stopRiding();
		// Burning only counts down here and never deals damage; Minecraft hurts a non-immune
		// entity once a second while fire lasts.
		if (this.remainingFireTicks > 0) {
			if (fireImmune())
				this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
			else
				--this.remainingFireTicks;
		}
	}

	// ---- removal ----

	public void remove(RemovalReason reason) {
		setRemoved(reason);
	}

	public final void setRemoved(RemovalReason reason) {
		if (this.removalReason == null)
			this.removalReason = reason;
		stopRiding();
		for (Entity passenger : getPassengers())
			passenger.stopRiding();
		invalidateCaps();
	}

	/** /kill: the entity is removed as killed. */
	public void kill() {
		remove(RemovalReason.KILLED);
	}

	/** discard() */
	public void m_146870_() {
		remove(RemovalReason.DISCARDED);
	}

	public boolean isRemoved() {
		return this.removalReason != null;
	}

	/** Un-removes the entity (Forge: also revives its capabilities). */
	public void revive() {
		this.removalReason = null;
		this.capabilitiesValid = true;
	}

	// ---- damage ----

	/** hurt(DamageSource, amount): plain entities only check invulnerability. */
	public boolean m_6469_(DamageSource source, float amount) {
		// Answers true for any damage it does not ignore; Minecraft's Entity.hurt marks the entity
		// hurt but returns false either way.
		return !isInvulnerableTo(source);
	}

	// ---- interaction ----

	/** Player right-click on this entity. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (!isSilent() && this.level != null)
			this.level.m_5594_(null, blockPosition(), sound, getSoundSource(), volume, pitch);
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	/** Forge: the packet that spawns this entity on clients. */
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		// Always null in this stub, so no spawn packet is built for clients as Minecraft does.
		return null;
	}

	// ---- riding ----

	public void stopRiding() {
		if (this.vehicle != null) {
			Entity old = this.vehicle;
			this.vehicle = null;
			old.passengers.remove(this);
		}
	}

	public void positionRider(Entity passenger) {
		if (hasPassenger(passenger))
			passenger.setPos(this.x, this.y + getPassengersRidingOffset() + passenger.getMyRidingOffset(), this.z);
	}

	public double getPassengersRidingOffset() {
		return this.dimensions.height * 0.75;
	}

	public double getMyRidingOffset() {
		return 0.0;
	}

	public boolean isPassenger() {
		return this.vehicle != null;
	}

	public boolean isVehicle() {
		return !this.passengers.isEmpty();
	}

	public List<Entity> getPassengers() {
		return Collections.unmodifiableList(new ArrayList<>(this.passengers));
	}

	public boolean hasPassenger(Entity entity) {
		return this.passengers.contains(entity);
	}

	// ---- Forge: persistent data and capabilities ----

	/** Forge: NBT kept with the entity across saves ("ForgeData"). */
	public CompoundTag getPersistentData() {
		if (this.persistentData == null)
			this.persistentData = new CompoundTag();
		return this.persistentData;
	}

	/** Gathers the attached providers through AttachCapabilitiesEvent<Entity> the first time they are needed. */
	private Map<ResourceLocation, ICapabilityProvider> capabilities() {
		// Forge gathers capabilities while the entity is constructed; this stub posts
		// AttachCapabilitiesEvent only on first use.
		if (this.capabilities == null) {
			AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
			MinecraftForge.EVENT_BUS.post(event);
			this.capabilities = new LinkedHashMap<>(event.getCapabilities());
		}
		return this.capabilities;
	}

	/** Forge ICapabilityProvider: asks each attached provider in turn; empty once the entity is removed. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!this.capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities().values()) {
			LazyOptional<T> result = provider.getCapability(cap, side);
			if (result.isPresent())
				return result;
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		this.capabilitiesValid = false;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private CompoundTag serializeCaps() {
		CompoundTag caps = new CompoundTag();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities().entrySet())
			if (e.getValue() instanceof INBTSerializable serializable) {
				Object tag = serializable.serializeNBT();
				if (tag instanceof Tag t)
					caps.put(e.getKey().toString(), t);
			}
		return caps;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deserializeCaps(CompoundTag caps) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities().entrySet())
			if (e.getValue() instanceof INBTSerializable serializable && caps.contains(e.getKey().toString()))
				serializable.deserializeNBT(caps.get(e.getKey().toString()));
	}

	// ---- saving ----

	/** Writes position, rotation, motion, flags, name, tags, persistent data ("ForgeData") and capabilities ("ForgeCaps"). */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Position, motion and rotation are flat keys here, while Minecraft stores Pos, Motion and
		// Rotation as lists, so the two formats cannot read each other.
		tag.m_128347_("PosX", this.x);
		tag.m_128347_("PosY", this.y);
		tag.m_128347_("PosZ", this.z);
		tag.m_128347_("MotionX", this.deltaMovement.x);
		tag.m_128347_("MotionY", this.deltaMovement.y);
		tag.m_128347_("MotionZ", this.deltaMovement.z);
		tag.putFloat("Yaw", this.yRot);
		tag.putFloat("Pitch", this.xRot);
		tag.putInt("Fire", this.remainingFireTicks);
		tag.m_128379_("OnGround", this.onGround);
		tag.m_128379_("Invulnerable", this.invulnerable);
		tag.m_128379_("Silent", this.silent);
		tag.m_128379_("NoGravity", this.noGravity);
		tag.m_128379_("Glowing", this.glowing);
		tag.putUUID("UUID", this.uuid);
		// Saved as plain text; Minecraft stores the name as a JSON text component.
		if (this.customName != null)
			tag.m_128359_("CustomName", this.customName.getString());
		tag.m_128379_("CustomNameVisible", this.customNameVisible);
		if (!this.tags.isEmpty()) {
			ListTag list = new ListTag();
			for (String t : this.tags)
				list.add(StringTag.valueOf(t));
			tag.put("Tags", list);
		}
		if (this.persistentData != null)
			tag.put("ForgeData", this.persistentData.copy());
		CompoundTag caps = serializeCaps();
		if (!caps.isEmpty())
			tag.put("ForgeCaps", caps);
		addAdditionalSaveData(tag);
		return tag;
	}

	/** Reads what saveWithoutId wrote. */
	public void load(CompoundTag tag) {
		setPos(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
		setDeltaMovement(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
		m_146922_(tag.getFloat("Yaw"));
		setXRot(tag.getFloat("Pitch"));
		this.remainingFireTicks = tag.getInt("Fire");
		this.onGround = tag.m_128471_("OnGround");
		this.invulnerable = tag.m_128471_("Invulnerable");
		this.silent = tag.m_128471_("Silent");
		this.noGravity = tag.m_128471_("NoGravity");
		this.glowing = tag.m_128471_("Glowing");
		if (tag.hasUUID("UUID"))
			this.uuid = tag.getUUID("UUID");
		if (tag.contains("CustomName"))
			this.customName = Component.m_237113_(tag.m_128461_("CustomName"));
		this.customNameVisible = tag.m_128471_("CustomNameVisible");
		if (tag.contains("Tags")) {
			this.tags.clear();
			ListTag list = tag.getList("Tags", Tag.TAG_STRING);
			for (int i = 0; i < list.size(); i++)
				this.tags.add(list.getString(i));
		}
		if (tag.contains("ForgeData"))
			this.persistentData = tag.getCompound("ForgeData").copy();
		if (tag.contains("ForgeCaps"))
			deserializeCaps(tag.getCompound("ForgeCaps"));
		readAdditionalSaveData(tag);
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + this.id + ", x=" + String.format("%.2f", this.x) + ", y=" + String.format("%.2f", this.y) + ", z=" + String.format("%.2f", this.z) + "]";
	}

	public enum RemovalReason {
		/**
		 * Only two of Minecraft's removal reasons exist here; the unload and dimension-change ones
		 * are absent.
		 */
		KILLED, DISCARDED
	}
}

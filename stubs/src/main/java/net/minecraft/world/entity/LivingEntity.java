// Stand-in for Minecraft: a living entity (health, damage and death, effects, attributes, equipment, item use).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float absorptionAmount;
	protected boolean dead;
	public int deathTime;
	public int hurtTime;
	public int hurtDuration;
	public int invulnerableTime;
	protected float lastHurt;
	public float yBodyRot;
	public float yHeadRot;
	public boolean swinging;
	public int swingTime;
	protected int noActionTime;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	@Nullable
	protected int lastHurtByPlayerTime;
	protected ItemStack useItem;
	protected int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		if (supplier == null)
			throw new IllegalStateException("Entity type " + type + " has no default attributes (EntityAttributeCreationEvent)");
		this.attributes = new AttributeMap(supplier);
		for (EquipmentSlot slot : EquipmentSlot.values())
			this.equipment.put(slot, ItemStack.f_41583_);
		this.useItem = ItemStack.f_41583_;
		this.health = m_21233_();
		this.yHeadRot = m_146908_();
		this.yBodyRot = m_146908_();
	}

	/** The attributes every living entity has. */
	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.f_22278_).add(Attributes.MOVEMENT_SPEED).add(Attributes.f_22284_).add(Attributes.ARMOR_TOUGHNESS);
	}

	// ---- attributes ----

	/** getAttribute(Attribute): null when this entity's type lacks the attribute. */
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return this.attributes.getInstance(attribute);
	}

	// ---- health ----

	/** getHealth() */
	public float m_21223_() {
		return this.health;
	}

	/** setHealth(float): clamped to [0, max health]. */
	public void m_21153_(float health) {
		this.health = Math.max(0.0f, Math.min(health, m_21233_()));
	}

	/** getMaxHealth(): the MAX_HEALTH attribute. */
	public float m_21233_() {
		AttributeInstance instance = m_21051_(Attributes.MAX_HEALTH);
		// A missing MAX_HEALTH reads 20 here, while Minecraft has no fallback and fails on an
		// absent attribute.
		return instance == null ? 20.0f : (float) instance.m_22135_();
	}

	/**
	 * No Forge LivingHealEvent is posted here, so listeners can't change or cancel healing as they
	 * can in Forge.
	 */
	public void heal(float amount) {
		float current = m_21223_();
		if (current > 0.0f)
			m_21153_(current + amount);
	}

	public float getAbsorptionAmount() {
		return this.absorptionAmount;
	}

	public void setAbsorptionAmount(float amount) {
		this.absorptionAmount = Math.max(0.0f, amount);
	}

	public boolean isDeadOrDying() {
		return m_21223_() <= 0.0f;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && m_21223_() > 0.0f;
	}

	/** getArmorValue(): the ARMOR attribute, rounded down. */
	public int m_21230_() {
		AttributeInstance armor = m_21051_(Attributes.f_22284_);
		return armor == null ? 0 : (int) Math.floor(armor.m_22135_());
	}

	// ---- effects ----

	/** addEffect(MobEffectInstance): a new effect starts (m_6385_); an existing one is merged. */
	public boolean m_7292_(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
		if (!canBeAffected(instance))
			return false;
		MobEffectInstance existing = this.activeEffects.get(instance.getEffect());
		if (existing == null) {
			this.activeEffects.put(instance.getEffect(), instance);
			onEffectAdded(instance, source);
			return true;
		}
		if (existing.update(instance)) {
			onEffectUpdated(existing, true, source);
			return true;
		}
		return false;
	}

	/**
	 * Always true here, while Minecraft refuses regeneration and poison for undead mobs and Forge
	 * lets an event decide.
	 */
	public boolean canBeAffected(MobEffectInstance instance) {
		return true;
	}

	/** hasEffect(MobEffect) */
	public boolean m_21023_(MobEffect effect) {
		return this.activeEffects.containsKey(effect);
	}

	/** getEffect(MobEffect): null when absent. */
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return this.activeEffects.get(effect);
	}

	/** removeEffect(MobEffect): ends the effect (m_6386_). */
	public boolean m_21195_(MobEffect effect) {
		// No cancelable Forge remove event is posted first, unlike Forge.
		MobEffectInstance removed = this.activeEffects.remove(effect);
		if (removed == null)
			return false;
		onEffectRemoved(removed);
		return true;
	}

	protected void onEffectAdded(MobEffectInstance instance, @Nullable Entity source) {
		if (m_9236_() == null || !m_9236_().m_5776_())
			instance.getEffect().m_6385_(this, this.attributes, instance.m_19564_());
	}

	protected void onEffectUpdated(MobEffectInstance instance, boolean reapply, @Nullable Entity source) {
		if (reapply && (m_9236_() == null || !m_9236_().m_5776_())) {
			instance.getEffect().m_6386_(this, this.attributes, instance.m_19564_());
			instance.getEffect().m_6385_(this, this.attributes, instance.m_19564_());
		}
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
		if (m_9236_() == null || !m_9236_().m_5776_())
			instance.getEffect().m_6386_(this, this.attributes, instance.m_19564_());
	}

	/** Counts every effect down one tick, running its tick hook; expired effects are removed (m_6386_). */
	protected void tickEffects() {
		for (MobEffect effect : new ArrayList<>(this.activeEffects.keySet())) {
			MobEffectInstance instance = this.activeEffects.get(effect);
			if (instance == null)
				continue;
			if (!instance.tick(this) && (m_9236_() == null || !m_9236_().m_5776_())) {
				if (this.activeEffects.get(effect) == instance) {
					this.activeEffects.remove(effect);
					onEffectRemoved(instance);
				}
			}
		}
	}

	// ---- ticking ----

	/** Posts LivingTickEvent, then Entity.tick (baseTick), item use and aiStep. */
	@Override
	public void tick() {
		// Cancelling the event has no effect here, while in Forge a cancelled LivingTickEvent
		// skips the whole living tick.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.tick();
		if (isRemoved())
			return;
		updatingUsingItem();
		if (m_9236_() == null || !m_9236_().m_5776_())
			detectEquipmentUpdates();
		updateSwingTime();
		aiStep();
		syncRiding();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (this.hurtTime > 0)
			--this.hurtTime;
		if (this.invulnerableTime > 0)
			--this.invulnerableTime;
		if (isDeadOrDying())
			tickDeath();
		if (this.lastHurtByPlayerTime > 0)
			--this.lastHurtByPlayerTime;
		if (this.lastHurtMob != null && !this.lastHurtMob.isAlive())
			this.lastHurtMob = null;
		if (this.lastHurtByMob != null) {
			if (!this.lastHurtByMob.isAlive())
				setLastHurtByMob(null);
			else if (this.tickCount - this.lastHurtByMobTimestamp > 100)
				setLastHurtByMob(null);
		}
		tickEffects();
		this.yHeadRot = Float.isFinite(this.yHeadRot) ? this.yHeadRot : m_146908_();
	}

	/** Dead entities are removed 20 ticks after death. */
	protected void tickDeath() {
		++this.deathTime;
		if (this.deathTime >= 20 && !isRemoved() && (m_9236_() == null || !m_9236_().m_5776_()))
			remove(RemovalReason.KILLED);
	}

	/** Movement for the tick (motion, no gravity or blocks), then the server AI. */
	public void aiStep() {
		// Immobile (dead) entities also skip motion here, while Minecraft only stops their AI and
		// input and still moves them.
		if (isImmobile())
			return;
		if (m_9236_() == null || !m_9236_().m_5776_())
			serverAiStep();
		if (!isPassenger())
			applyMotion();
	}

	protected void serverAiStep() {
	}

	protected boolean isImmobile() {
		return isDeadOrDying();
	}

	public int getNoActionTime() {
		return this.noActionTime;
	}

	public void swing(InteractionHand hand) {
		// Always restarts and ignores the hand, unlike Minecraft, which records the arm and leaves
		// a swing in its first half running.
		this.swingTime = -1;
		this.swinging = true;
	}

	protected void updateSwingTime() {
		if (this.swinging) {
			++this.swingTime;
			// Fixed at 6 ticks here, while Minecraft shortens or lengthens the swing for Haste and
			// Mining Fatigue.
			if (this.swingTime >= 6) {
				this.swingTime = 0;
				this.swinging = false;
			}
		} else {
			this.swingTime = 0;
		}
	}

	// ---- damage and death ----

	/** hurt(DamageSource, amount): invulnerability, hurt cooldown, armour, resistance, absorption; dies at 0. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// There is no LivingAttackEvent, shield blocking, knockback or totem check here, all of
		// which Minecraft with Forge does.
		if (isInvulnerableTo(source))
			return false;
		if (m_9236_() != null && m_9236_().m_5776_())
			return false;
		if (isDeadOrDying())
			return false;
		this.noActionTime = 0;
		boolean fresh = true;
		// Every source obeys the cooldown here, while Minecraft lets sources tagged
		// bypasses_cooldown through.
		if (this.invulnerableTime > 10) {
			if (amount <= this.lastHurt)
				return false;
			actuallyHurt(source, amount - this.lastHurt);
			this.lastHurt = amount;
			fresh = false;
		} else {
			this.lastHurt = amount;
			this.invulnerableTime = 20;
			actuallyHurt(source, amount);
			this.hurtDuration = 10;
			this.hurtTime = this.hurtDuration;
		}
		Entity attacker = source.m_7639_();
		if (attacker != null) {
			if (attacker instanceof LivingEntity living)
				setLastHurtByMob(living);
			if (attacker instanceof Player)
				this.lastHurtByPlayerTime = 100;
		}
		if (isDeadOrDying()) {
			SoundEvent death = getDeathSound();
			if (death != null)
				playSound(death, getSoundVolume(), getVoicePitch());
			die(source);
		} else if (fresh) {
			SoundEvent hurt = getHurtSound(source);
			if (hurt != null)
				playSound(hurt, getSoundVolume(), getVoicePitch());
		}
		return true;
	}

	/** LivingHurtEvent, armour, resistance, absorption, then health. */
	protected void actuallyHurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source))
			return;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		amount = event.getAmount();
		if (amount <= 0)
			return;
		amount = getDamageAfterArmorAbsorb(source, amount);
		amount = getDamageAfterMagicAbsorb(source, amount);
		float afterAbsorption = Math.max(amount - getAbsorptionAmount(), 0.0f);
		setAbsorptionAmount(getAbsorptionAmount() - (amount - afterAbsorption));
		// No LivingDamageEvent is posted before health drops, unlike Forge.
		if (afterAbsorption != 0.0f)
			m_21153_(m_21223_() - afterAbsorption);
	}

	/**
	 * Applied to every source here, while Minecraft skips armour for sources tagged bypasses_armor
	 * and also damages the worn armour.
	 */
	protected float getDamageAfterArmorAbsorb(DamageSource source, float amount) {
		float armor = m_21230_();
		AttributeInstance t = m_21051_(Attributes.ARMOR_TOUGHNESS);
		float toughness = t == null ? 0.0f : (float) t.m_22135_();
		float f = 2.0f + toughness / 4.0f;
		float f1 = Math.max(armor - amount / f, armor * 0.2f);
		f1 = Math.min(f1, 20.0f);
		return amount * (1.0f - f1 / 25.0f);
	}

	/**
	 * Only the one effect checked here counts, while Minecraft also applies protection
	 * enchantments and honours the bypass tags for effects and resistance.
	 */
	protected float getDamageAfterMagicAbsorb(DamageSource source, float amount) {
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null) {
			int i = (resistance.m_19564_() + 1) * 5;
			amount = Math.max(amount * (25 - i) / 25.0f, 0.0f);
		}
		return amount;
	}

	/** Death: LivingDeathEvent on the Forge bus, kill credit, then drops. */
	public void die(DamageSource source) {
		// Cancelling this event changes nothing here, while in Forge a cancelled LivingDeathEvent
		// stops the death.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		if (isRemoved() || this.dead)
			return;
		this.dead = true;
		if (m_9236_() == null || !m_9236_().m_5776_())
			dropAllDeathLoot(source);
	}

	/** Drops what the entity carries (equipment per drop chance, players their inventory). */
	protected void dropAllDeathLoot(DamageSource source) {
		// There is no loot table, experience or LivingDropsEvent here, and looting is always 0,
		// unlike Minecraft with Forge.
		dropCustomDeathLoot(source, 0, this.lastHurtByPlayerTime > 0);
		dropEquipment();
	}

	protected void dropCustomDeathLoot(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void dropEquipment() {
	}

	@Nullable
	public ItemEntity spawnAtLocation(ItemStack stack) {
		return spawnAtLocation(stack, 0.0f);
	}

	/** Drops a stack at the entity's feet (plus an offset) as an ItemEntity in its level. */
	@Nullable
	public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
		if (stack.m_41619_() || m_9236_() == null || m_9236_().m_5776_())
			return null;
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
		item.setDefaultPickUpDelay();
		m_9236_().m_7967_(item);
		return item;
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return this.lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return this.lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(@Nullable LivingEntity entity) {
		this.lastHurtByMob = entity;
		this.lastHurtByMobTimestamp = this.tickCount;
	}

	@Nullable
	public LivingEntity getLastHurtMob() {
		return this.lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return this.lastHurtMobTimestamp;
	}

	public void setLastHurtMob(Entity entity) {
		if (entity instanceof LivingEntity living)
			this.lastHurtMob = living;
		else
			this.lastHurtMob = null;
		this.lastHurtMobTimestamp = this.tickCount;
	}

	/** /kill: endless damage of the generic_kill type, with no attacker. */
	@Override
	public void kill() {
		m_6469_(damageSource(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL, null, null), Float.MAX_VALUE);
	}

	/** isBlocking(): using an item whose use animation is BLOCK (a shield) for 5 ticks or more. */
	public boolean m_21254_() {
		if (!isUsingItem())
			return false;
		Item item = this.useItem.m_41720_();
		return item.m_6164_(this.useItem) == UseAnim.BLOCK && item.m_8105_(this.useItem) - this.useItemRemaining >= 5;
	}

	public boolean canAttack(LivingEntity target) {
		return !(target instanceof Player player && (player.isCreative() || player.isSpectator())) && target.isAlive();
	}

	/** hasLineOfSight(Entity): same level, within 128 blocks, and no non-air block on the line between the eyes. */
	public boolean m_142582_(Entity other) {
		if (other.m_9236_() != m_9236_())
			return false;
		Vec3 from = new Vec3(m_20185_(), getEyeY(), m_20189_());
		Vec3 to = new Vec3(other.m_20185_(), other.getEyeY(), other.m_20189_());
		double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (dist > 128.0)
			return false;
		// Samples points every half block and counts any non-air block as blocking, while
		// Minecraft ray-traces collision shapes and ignores fluids, so water or tall grass blocks
		// sight here.
		int steps = (int) Math.ceil(dist * 2.0);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			net.minecraft.core.BlockPos pos = net.minecraft.core.BlockPos.m_274561_(from.x + dx * t, from.y + dy * t, from.z + dz * t);
			if (m_9236_().m_8055_(pos).m_60734_() != Blocks.f_50016_)
				return false;
		}
		return true;
	}

	/** A damage source of a registered damage type (DamageTypes keys), looked up in the level's registry. */
	public DamageSource damageSource(ResourceKey<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), direct, causing);
	}

	/** As vanilla, each server tick: every worn armour item adds its defence to the ARMOR attribute for its slot. */
	protected void detectEquipmentUpdates() {
		AttributeInstance armor = m_21051_(Attributes.f_22284_);
		if (armor == null)
			return;
		// Only armour defence is applied here, while Minecraft applies every attribute modifier of
		// equipped items, toughness included, and only when they change.
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD})
			armor.setModifier("armor." + slot, getItemBySlot(slot).m_41720_() instanceof ArmorItem item && item.getEquipmentSlot() == slot ? item.getDefense() : 0);
	}

	// ---- sounds ----

	@Nullable
	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent getDeathSound() {
		return null;
	}

	protected float getSoundVolume() {
		return 1.0f;
	}

	public float getVoicePitch() {
		return 1.0f;
	}

	// ---- equipment and hands ----

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		ItemStack stack = this.equipment.get(slot);
		return stack == null ? ItemStack.f_41583_ : stack;
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		this.equipment.put(slot, stack == null ? ItemStack.f_41583_ : stack);
	}

	/** Forge: a living entity answers ITEM_HANDLER with a handler over its hand and armour slots; a slot past them reads empty. */
	@Override
	public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, @Nullable net.minecraft.core.Direction side) {
		// This is one handler over all six slots in enum order, while Forge gives hand slots for
		// horizontal sides, armour for vertical ones and both for null.
		if (cap == net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER && this.isAlive())
			return net.minecraftforge.common.util.LazyOptional.of(() -> new net.minecraftforge.items.IItemHandlerModifiable() {
				public int getSlots() {
					return EquipmentSlot.values().length;
				}

				public ItemStack getStackInSlot(int slot) {
					return slot >= 0 && slot < getSlots() ? getItemBySlot(EquipmentSlot.values()[slot]) : ItemStack.f_41583_;
				}

				public void setStackInSlot(int slot, ItemStack stack) {
					if (slot >= 0 && slot < getSlots())
						setItemSlot(EquipmentSlot.values()[slot], stack);
				}
			}).cast();
		return super.getCapability(cap, side);
	}

	/** getMainHandItem() */
	public ItemStack m_21205_() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	/** getOffhandItem() */
	public ItemStack m_21206_() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getItemBySlot(EquipmentSlot.MAINHAND) : getItemBySlot(EquipmentSlot.OFFHAND);
	}

	/** setItemInHand(hand, stack) */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	// ---- using items (eating, drinking) ----

	/** Starts using the stack in a hand for its use duration (Item.m_8105_); it finishes through Item.m_5922_. */
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		// As in Forge, an item whose use duration is 0 is never started.
		if (!stack.m_41619_() && !isUsingItem() && stack.m_41720_().m_8105_(stack) > 0) {
			this.useItem = stack;
			this.useItemRemaining = stack.m_41720_().m_8105_(stack);
			this.usedHand = hand;
		}
	}

	protected void updatingUsingItem() {
		if (!isUsingItem())
			return;
		ItemStack inHand = getItemInHand(this.usedHand);
		if (inHand.m_41619_() || inHand.m_41720_() != this.useItem.m_41720_()) {
			stopUsingItem();
			return;
		}
		this.useItem = inHand;
		if (--this.useItemRemaining <= 0)
			completeUsingItem();
	}

	protected void completeUsingItem() {
		if (!isUsingItem())
			return;
		ItemStack used = this.useItem;
		InteractionHand hand = this.usedHand;
		ItemStack result = used.m_41720_().m_5922_(used, m_9236_(), this);
		stopUsingItem();
		if (result != used)
			m_21008_(hand, result);
	}

	public void stopUsingItem() {
		this.useItem = ItemStack.f_41583_;
		this.useItemRemaining = 0;
	}

	public boolean isUsingItem() {
		return !this.useItem.m_41619_();
	}

	/** Eating a food stack: one is used up (players in creative keep it). */
	public ItemStack eat(Level level, ItemStack stack) {
		// Food effects, the eating sound and the game event are not applied here, unlike
		// Minecraft.
		if (stack.isEdible()) {
			if (!(this instanceof Player player && player.m_150110_().f_35937_))
				stack.m_41774_(1);
		}
		return stack;
	}

	// ---- saving ----

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// These tags differ from Minecraft's, which stores Attributes and ActiveEffects as lists,
		// so saves from either side don't carry over.
		tag.putFloat("Health", m_21223_());
		tag.putFloat("AbsorptionAmount", getAbsorptionAmount());
		tag.putInt("HurtTime", this.hurtTime);
		tag.putInt("DeathTime", this.deathTime);
		CompoundTag attrs = new CompoundTag();
		for (AttributeInstance instance : this.attributes.getInstances())
			attrs.m_128347_(instance.getAttribute().getDescriptionId(), instance.m_22115_());
		tag.put("Attributes", attrs);
		CompoundTag effects = new CompoundTag();
		int i = 0;
		for (MobEffectInstance instance : this.activeEffects.values())
			effects.put(String.valueOf(i++), instance.save(new CompoundTag()));
		tag.put("ActiveEffects", effects);
	}

	/** Restores health, absorption, attribute base values and active effects. */
	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("Attributes")) {
			CompoundTag attrs = tag.getCompound("Attributes");
			for (AttributeInstance instance : this.attributes.getInstances())
				if (attrs.contains(instance.getAttribute().getDescriptionId()))
					instance.m_22100_(attrs.m_128459_(instance.getAttribute().getDescriptionId()));
		}
		setAbsorptionAmount(tag.getFloat("AbsorptionAmount"));
		if (tag.contains("Health"))
			m_21153_(tag.getFloat("Health"));
		this.hurtTime = tag.getInt("HurtTime");
		this.deathTime = tag.getInt("DeathTime");
		CompoundTag effects = tag.getCompound("ActiveEffects");
		for (int i = 0; effects.contains(String.valueOf(i)); i++) {
			MobEffectInstance instance = MobEffectInstance.load(effects.getCompound(String.valueOf(i)));
			if (instance != null)
				this.activeEffects.put(instance.getEffect(), instance);
		}
	}
}

// Stand-in for Minecraft: a mob with goals, target selection, navigation, spawn finalisation and right-click interaction.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector;
	public final GoalSelector targetSelector;
	protected PathNavigation navigation;
	protected LookControl lookControl;
	@Nullable
	private LivingEntity target;
	private boolean aggressive;
	private boolean persistenceRequired;
	private boolean leftHanded;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.goalSelector = new GoalSelector();
		this.targetSelector = new GoalSelector();
		this.navigation = createNavigation(level);
		this.lookControl = new LookControl(this);
		for (EquipmentSlot slot : EquipmentSlot.values())
			this.dropChances.put(slot, 0.085f);
		if (level != null && !level.m_5776_())
			registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
	}

	/** The usual natural-spawn rule: spawners always, otherwise a non-air block below. */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// Only checks that the block below is not air, while vanilla asks that block's state
		// whether this entity type may spawn on it.
		return reason == MobSpawnType.SPAWNER || level.m_8055_(BlockPos.m_274561_(pos.getX(), pos.getY() - 1, pos.getZ())).m_60734_() != Blocks.f_50016_;
	}

	/** Adds the goals; called once from the constructor on the server side. */
	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation getNavigation() {
		return this.navigation;
	}

	public LookControl getLookControl() {
		return this.lookControl;
	}

	// ---- target ----

	@Nullable
	public LivingEntity getTarget() {
		return this.target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	/** isAggressive() */
	public boolean m_5912_() {
		return this.aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	// ---- AI ----

	/** The goals run only when NoAI is off: targets first, then the rest, then navigation and looking. */
	@Override
	protected void serverAiStep() {
		++this.noActionTime;
		if (isNoAi())
			return;
		// Unlike vanilla, there is no sensing, move-control or jump-control step here, and both
		// selectors run in full every tick.
		this.targetSelector.tick();
		this.goalSelector.tick();
		this.navigation.tick();
		this.lookControl.tick();
	}

	@Override
	public void setNoAi(boolean noAi) {
		super.setNoAi(noAi);
		if (noAi)
			this.navigation.stop();
	}

	public int getMaxHeadXRot() {
		return 40;
	}

	/** Melee hit: the ATTACK_DAMAGE attribute dealt as a mob attack. */
	public boolean doHurtTarget(Entity target) {
		AttributeInstance damage = m_21051_(Attributes.f_22281_);
		float amount = damage == null ? 0.0f : (float) damage.m_22135_();
		// Only the attribute damage is dealt, while vanilla also adds enchantment damage,
		// knockback and fire aspect.
		boolean hit = target.m_6469_(damageSource(DamageTypes.MOB_ATTACK, this, this), amount);
		if (hit)
			setLastHurtMob(target);
		return hit;
	}

	// ---- spawning ----

	/** Called once when the mob is spawned (spawn egg, summon, EntityType spawn). */
	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		// Vanilla also adds a random follow-range bonus here.
		this.leftHanded = this.random.m_188501_() < 0.05f;
		return spawnData;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return true;
	}

	public void setPersistenceRequired() {
		this.persistenceRequired = true;
	}

	// ---- interaction ----

	/** Player right-click: runs mobInteract. */
	@Override
	public final InteractionResult interact(Player player, InteractionHand hand) {
		if (!isAlive())
			return InteractionResult.PASS;
		// Vanilla first handles leads and spawn eggs before mobInteract.
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// ---- sounds ----

	// ---- drops ----

	public void setGuaranteedDrop(EquipmentSlot slot) {
		this.dropChances.put(slot, 2.0f);
	}

	/** Drops each held or worn stack with its slot's drop chance (above 1 always). */
	@Override
	protected void dropCustomDeathLoot(DamageSource source, int looting, boolean recentlyHit) {
		super.dropCustomDeathLoot(source, looting, recentlyHit);
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = getItemBySlot(slot);
			float chance = this.dropChances.get(slot);
			boolean guaranteed = chance > 1.0f;
			// Vanilla also skips items with curse of vanishing and randomly damages drops that are
			// not guaranteed.
			if (!stack.m_41619_() && (recentlyHit || guaranteed) && Math.max(this.random.m_188501_() - looting * 0.01f, 0.0f) < chance) {
				spawnAtLocation(stack);
				setItemSlot(slot, ItemStack.f_41583_);
			}
		}
	}

	// ---- saving ----

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// Only these flags are saved, while vanilla also saves equipment, drop chances, loot
		// pickup and the leash.
		tag.m_128379_("PersistenceRequired", this.persistenceRequired);
		tag.m_128379_("LeftHanded", this.leftHanded);
		if (isNoAi())
			tag.m_128379_("NoAI", true);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.persistenceRequired = tag.m_128471_("PersistenceRequired");
		this.leftHanded = tag.m_128471_("LeftHanded");
		setNoAi(tag.m_128471_("NoAI"));
	}
}

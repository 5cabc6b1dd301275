// Stand-in for Minecraft: a player (inventory, food, experience, abilities, shown messages, open menu, item pickup).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	protected final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	private final GameProfile gameProfile;
	/** inventoryMenu */
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu containerMenu;
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;
	/** Every message shown to this player through m_5661_, in order. */
	public final List<Component> shownMessages = new ArrayList<>();
	/** For each shown message, whether it went to the action bar. */
	public final List<Boolean> shownOnActionBar = new ArrayList<>();

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = profile;
		// Vanilla makes an offline UUID from the name when the id is null; here setUUID is
		// skipped.
		if (profile != null && profile.getId() != null)
			setUUID(profile.getId());
		this.f_36095_ = new InventoryMenu();
		this.containerMenu = this.f_36095_;
		moveTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, yRot, 0.0f);
	}

	public Player(Level level, GameProfile profile) {
		this(level, BlockPos.f_121853_, 0.0f, profile);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.f_22281_, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.LUCK);
	}

	// ---- profile, inventory, abilities ----

	/** getGameProfile() */
	public GameProfile m_36316_() {
		return this.gameProfile;
	}

	/** getInventory() */
	public Inventory m_150109_() {
		return this.inventory;
	}

	/** Forge: a living player answers ITEM_HANDLER with a handler over its inventory (main, armor, offhand). */
	@Override
	public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, @Nullable net.minecraft.core.Direction side) {
		// The side is ignored; Forge gives the whole inventory only for a null side, main slots
		// for up and down, armour and offhand sideways.
		if (cap == net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER && this.isAlive())
			return net.minecraftforge.common.util.LazyOptional.of(() -> new net.minecraftforge.items.wrapper.PlayerInvWrapper(this.inventory)).cast();
		return super.getCapability(cap, side);
	}

	/** getAbilities() */
	public Abilities m_150110_() {
		return this.abilities;
	}

	public FoodData getFoodData() {
		return this.foodData;
	}

	public boolean isCreative() {
		return this.abilities.f_35937_;
	}

	@Override
	protected Component getTypeName() {
		return Component.m_237113_(this.gameProfile == null ? "Player" : this.gameProfile.getName());
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}

	/** displayClientMessage(message, actionBar): the message is kept in shownMessages / shownOnActionBar. */
	public void m_5661_(Component message, boolean actionBar) {
		this.shownMessages.add(message);
		this.shownOnActionBar.add(actionBar);
	}

	public void sendSystemMessage(Component message) {
		m_5661_(message, false);
	}

	/** closeContainer(): back to the player's own inventory menu. */
	public void m_6915_() {
		if (this.containerMenu != this.f_36095_)
			this.containerMenu.removed(this);
		this.containerMenu = this.f_36095_;
	}

	public boolean hasContainerOpen() {
		return this.containerMenu != this.f_36095_;
	}

	// ---- equipment: hands and armour live in the inventory ----

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return this.inventory.getSelected();
		if (slot == EquipmentSlot.OFFHAND)
			return this.inventory.offhand.get(0);
		return this.inventory.armor.get(slot.getIndex());
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (stack == null)
			stack = ItemStack.f_41583_;
		if (slot == EquipmentSlot.MAINHAND)
			this.inventory.items.set(this.inventory.selected, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			this.inventory.offhand.set(0, stack);
		else
			this.inventory.armor.set(slot.getIndex(), stack);
	}

	// ---- ticking ----

	/** PlayerTickEvent START, the living tick, PlayerTickEvent END. */
	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		// Vanilla's tick also runs item cooldowns and sleep and closes menus no longer valid; only
		// the living tick runs here.
		super.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void aiStep() {
		super.aiStep();
		this.inventory.tick();
		if (m_9236_() != null && !m_9236_().m_5776_()) {
			this.foodData.tick();
			if (isAlive() && !isSpectator())
				touchItems();
		}
	}

	/** Picks up item entities within reach (EntityItemPickupEvent first, as Forge does). */
	protected void touchItems() {
		AABB reach = getBoundingBox().inflate(1.0, 0.5, 1.0);
		// Vanilla touches every nearby entity, such as experience orbs and arrows, not only item
		// entities.
		for (ItemEntity item : m_9236_().m_6443_(ItemEntity.class, reach, e -> true))
			item.playerTouch(this);
	}

	/** Item pickup: true when the event was ALLOWed (picked up even without room). */
	public static boolean onItemPickup(ItemEntity item, Player player) {
		EntityItemPickupEvent event = new EntityItemPickupEvent(player, item);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult() == Event.Result.ALLOW;
	}

	// ---- damage, death, attack ----

	/** hurt: an invulnerable (creative/spectator) player takes no damage. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isInvulnerableTo(source))
			return false;
		// Vanilla lets through any source tagged to bypass invulnerability, not just these two
		// types.
		if (this.abilities.invulnerable && !source.is(DamageTypes.GENERIC_KILL) && !source.is(DamageTypes.FELL_OUT_OF_WORLD))
			return false;
		// Vanilla scales difficulty-scaled damage (none on peaceful, half plus one on easy, times
		// 1.5 on hard); the amount passes unchanged here.
		return super.m_6469_(source, amount);
	}

	/** A melee hit: the ATTACK_DAMAGE attribute dealt as a player attack; a hit makes the target the last hurt mob. */
	public void attack(Entity target) {
		// Vanilla adds cooldown scaling, criticals, sweeps, enchantment damage, knockback and
		// Forge's attack event; none of that happens here.
		AttributeInstance damage = m_21051_(Attributes.f_22281_);
		float amount = damage == null ? 0.0f : (float) damage.m_22135_();
		if (amount > 0.0f && target.m_6469_(damageSource(DamageTypes.PLAYER_ATTACK, this, this), amount))
			setLastHurtMob(target);
	}

	/** Without keepInventory the whole inventory drops on death. */
	@Override
	protected void dropEquipment() {
		super.dropEquipment();
		// Vanilla destroys curse-of-vanishing items before dropping; here they drop too.
		if (m_9236_() != null && !m_9236_().m_6106_().m_5470_().m_46207_(GameRules.f_46133_))
			this.inventory.dropAll();
	}

	/**
	 * Right-click on an entity, in vanilla's order: the entity's own interaction (a mob's
	 * mobInteract); only if that does not consume the click, the held item's interactLivingEntity.
	 * In creative the held count is kept.
	 */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		// A spectator opens no entity menu here, and Forge's cancellable entity-interact event is
		// not posted.
		if (isSpectator())
			return InteractionResult.PASS;
		ItemStack stack = getItemInHand(hand);
		int count = stack.m_41613_();
		InteractionResult result = entity.interact(this, hand);
		if (result.consumesAction()) {
			if (this.abilities.f_35937_ && stack == getItemInHand(hand) && stack.m_41613_() < count)
				stack.m_41764_(count);
			return result;
		}
		if (!stack.m_41619_() && entity instanceof LivingEntity living) {
			if (this.abilities.f_35937_)
				stack = stack.m_41777_();
			InteractionResult itemResult = stack.interactLivingEntity(this, living, hand);
			if (itemResult.consumesAction()) {
				if (stack.m_41619_() && !this.abilities.f_35937_)
					m_21008_(hand, ItemStack.f_41583_);
				return itemResult;
			}
		}
		return InteractionResult.PASS;
	}

	// ---- dropping ----

	/** drop(stack, includeThrowerName): throws a stack in front of the player. */
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return drop(stack, false, includeThrowerName);
	}

	/** Spawns the stack as an item entity (in the level, on the server) with a 40-tick pickup delay. */
	@Nullable
	public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		// dropAround is ignored and no motion is set; vanilla scatters the item or throws it
		// forward.
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), getEyeY() - 0.3, m_20189_(), stack);
		item.m_32010_(40);
		if (includeThrowerName)
			item.setThrower(getUUID());
		if (m_9236_() != null && !m_9236_().m_5776_())
			m_9236_().m_7967_(item);
		return item;
	}

	// ---- food and experience ----

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		this.foodData.eat(stack.m_41720_(), stack);
		return super.eat(level, stack);
	}

	public boolean canEat(boolean ignoreHunger) {
		return this.abilities.invulnerable || ignoreHunger || this.foodData.needsFood();
	}

	public void giveExperiencePoints(int points) {
		// Forge's XP-change event and vanilla's score increase are skipped here.
		this.experienceProgress += (float) points / getXpNeededForNextLevel();
		this.totalExperience = Math.max(0, Math.min(this.totalExperience + points, Integer.MAX_VALUE));
		while (this.experienceProgress < 0.0f) {
			float f = this.experienceProgress * getXpNeededForNextLevel();
			if (this.experienceLevel > 0) {
				giveExperienceLevels(-1);
				this.experienceProgress = 1.0f + f / getXpNeededForNextLevel();
			} else {
				giveExperienceLevels(-1);
				this.experienceProgress = 0.0f;
			}
		}
		while (this.experienceProgress >= 1.0f) {
			this.experienceProgress = (this.experienceProgress - 1.0f) * getXpNeededForNextLevel();
			giveExperienceLevels(1);
			this.experienceProgress /= getXpNeededForNextLevel();
		}
	}

	public void giveExperienceLevels(int levels) {
		this.experienceLevel += levels;
		if (this.experienceLevel < 0) {
			this.experienceLevel = 0;
			this.experienceProgress = 0.0f;
			this.totalExperience = 0;
		}
	}

	public int getXpNeededForNextLevel() {
		if (this.experienceLevel >= 30)
			return 112 + (this.experienceLevel - 30) * 9;
		return this.experienceLevel >= 15 ? 37 + (this.experienceLevel - 15) * 5 : 7 + this.experienceLevel * 2;
	}

	// ---- saving ----

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.put("Inventory", this.inventory.save(new net.minecraft.nbt.ListTag()));
		tag.putInt("SelectedItemSlot", this.inventory.selected);
		tag.putInt("XpLevel", this.experienceLevel);
		tag.putInt("XpTotal", this.totalExperience);
		tag.putFloat("XpP", this.experienceProgress);
		this.foodData.addAdditionalSaveData(tag);
		this.abilities.addSaveData(tag);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("Inventory"))
			this.inventory.load(tag.getList("Inventory", net.minecraft.nbt.Tag.TAG_COMPOUND));
		this.inventory.selected = tag.getInt("SelectedItemSlot");
		this.experienceLevel = tag.getInt("XpLevel");
		this.totalExperience = tag.getInt("XpTotal");
		this.experienceProgress = tag.getFloat("XpP");
		this.foodData.readAdditionalSaveData(tag);
		this.abilities.loadSaveData(tag);
	}
}

// Stand-in for Minecraft: an item stack lying in the world (pickup delay, age, player pickup).
package net.minecraft.world.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final int LIFETIME = 6000;
	private ItemStack item = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;
	private int health = 5;
	@Nullable
	private UUID thrower;
	@Nullable

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		m_146922_(this.random.m_188501_() * 360.0f);
		setItem(stack);
	}

	/** getItem(): the carried stack. */
	public ItemStack m_32055_() {
		return this.item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack == null ? ItemStack.f_41583_ : stack;
	}

	/** setPickUpDelay(ticks) */
	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	public void setDefaultPickUpDelay() {
		this.pickupDelay = 10;
	}

	public void setThrower(@Nullable UUID thrower) {
		this.thrower = thrower;
	}

	@Override
	protected Component getTypeName() {
		return this.item.m_41619_() ? super.getTypeName() : this.item.getHoverName();
	}

	/** Counts the pickup delay down and despawns after LIFETIME ticks; empty items vanish. */
	@Override
	public void tick() {
		if (this.item.m_41619_()) {
			m_146870_();
			return;
		}
		super.tick();
		if (this.pickupDelay > 0 && this.pickupDelay != 32767)
			--this.pickupDelay;
		applyMotion();
		if (this.age != -32768)
			++this.age;
		if (m_9236_() != null && !m_9236_().m_5776_() && this.age >= LIFETIME)
			m_146870_();
	}

	/** A player touching the item picks it up into the inventory (Forge: EntityItemPickupEvent, ALLOW forces it). */
	public void playerTouch(Player player) {
		if (m_9236_() == null || m_9236_().m_5776_() || isRemoved())
			return;
		if (this.pickupDelay > 0)
			return;
		// Unlike Minecraft, this stub has no owner check, plays no pickup animation and awards no
		// statistic when the item is taken.
		boolean allowed = Player.onItemPickup(this, player);
		ItemStack stack = m_32055_();
		int count = stack.m_41613_();
		if (allowed || count <= 0 || player.m_150109_().m_36054_(stack)) {
			if (stack.m_41619_())
				m_146870_();
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Minecraft, this stub does no client-side check and skips the item's own damage
		// immunity and destroy callback.
		if (isInvulnerableTo(source))
			return false;
		this.health = (int) (this.health - amount);
		if (this.health <= 0)
			m_146870_();
		return true;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// Health is not saved here, unlike Minecraft, so a reloaded item is back at 5 health.
		tag.putInt("Age", this.age);
		tag.putInt("PickupDelay", this.pickupDelay);
		if (this.thrower != null)
			tag.putUUID("Thrower", this.thrower);
		if (!this.item.m_41619_())
			tag.put("Item", this.item.save(new CompoundTag()));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		this.age = tag.getInt("Age");
		this.pickupDelay = tag.getInt("PickupDelay");
		if (tag.hasUUID("Thrower"))
			this.thrower = tag.getUUID("Thrower");
		if (tag.contains("Item"))
			setItem(ItemStack.of(tag.getCompound("Item")));
	}
}

// Stand-in for Minecraft: a stack of an item with its count, damage and NBT tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	// EMPTY
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	// isEmpty()
	public boolean m_41619_() {
		return this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	// getItem()
	public Item m_41720_() {
		return this.m_41619_() ? Items.AIR : this.item;
	}

	public boolean is(Item item) {
		return this.m_41720_() == item;
	}

	// getCount()
	public int m_41613_() {
		return this.m_41619_() ? 0 : this.count;
	}

	// setCount(count)
	public void m_41764_(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		this.m_41764_(this.count + amount);
	}

	// shrink(amount)
	public void m_41774_(int amount) {
		this.grow(-amount);
	}

	// copy()
	public ItemStack m_41777_() {
		if (this.m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(this.item, this.count);
		if (this.tag != null)
			copy.tag = this.tag.copy();
		return copy;
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = this.m_41777_();
		if (!copy.m_41619_())
			copy.m_41764_(count);
		return copy;
	}

	public int getMaxStackSize() {
		return this.m_41720_().getMaxStackSize();
	}

	public boolean isStackable() {
		return this.getMaxStackSize() > 1 && (!this.isDamageableItem() || !this.isDamaged());
	}

	// ---- tag ----

	public boolean hasTag() {
		return !this.m_41619_() && this.tag != null && !this.tag.isEmpty();
	}

	@Nullable
	public CompoundTag getTag() {
		return this.tag;
	}

	// getOrCreateTag()
	public CompoundTag m_41784_() {
		if (this.tag == null)
			this.tag = new CompoundTag();
		return this.tag;
	}

	public boolean isEnchanted() {
		return this.tag != null && this.tag.contains("Enchantments") && !this.tag.getList("Enchantments", 10).isEmpty();
	}

	// ---- damage ----

	public boolean isDamageableItem() {
		// Minecraft treats a stack tagged Unbreakable as not damageable; this stub ignores that
		// tag.
		return !this.m_41619_() && this.m_41720_().canBeDepleted();
	}

	public int getDamageValue() {
		return this.tag == null ? 0 : this.tag.getInt("Damage");
	}

	public void setDamageValue(int damage) {
		this.m_41784_().putInt("Damage", Math.max(0, damage));
	}

	public boolean isDamaged() {
		return this.isDamageableItem() && this.getDamageValue() > 0;
	}

	// ---- names and tooltips ----

	public Component getHoverName() {
		// Minecraft shows a custom name from the tag's display.Name first; this stub always uses
		// the item's name.
		return this.m_41720_().getName(this);
	}

	/** The tooltip: the name, the item's hover text, then what ItemTooltipEvent listeners add. */
	public List<Component> getTooltipLines(@Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		// Minecraft also lists enchantments, attribute modifiers and, for advanced tooltips,
		// durability and the item id; this stub adds none of them.
		lines.add(this.getHoverName());
		this.m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}

	// ---- use ----

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return this.m_41720_().use(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return this.m_41720_().useOn(context);
	}

	public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
		return this.m_41720_().interactLivingEntity(this, player, target, hand);
	}

	public int getUseDuration() {
		return this.m_41720_().m_8105_(this);
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (!this.m_41619_())
			this.m_41720_().inventoryTick(this, level, entity, slot, selected);
	}

	public boolean isEdible() {
		return this.m_41720_().isEdible();
	}

	// ---- NBT ----

	public CompoundTag save(CompoundTag out) {
		ResourceLocation key = this.m_41720_().getKey();
		out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
		out.putByte("Count", (byte) this.count);
		if (this.tag != null)
			out.put("tag", this.tag.copy());
		return out;
	}

	public static ItemStack of(CompoundTag in) {
		ResourceLocation id = ResourceLocation.tryParse(in.m_128461_("id"));
		Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
		if (item == null && id != null)
			item = Item.byName(id);
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, in.getByte("Count"));
		if (in.contains("tag", 10))
			stack.tag = in.getCompound("tag").copy();
		return stack;
	}

	// ---- comparisons ----

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		if (!a.is(b.m_41720_()))
			return false;
		if (a.m_41619_() && b.m_41619_())
			return true;
		return Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString() {
		return this.m_41613_() + " " + this.m_41720_();
	}
}

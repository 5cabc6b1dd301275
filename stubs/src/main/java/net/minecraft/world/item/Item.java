// Stand-in for Minecraft: an item type with its properties and the use / finish-using / hover-text hooks items override.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private static final Map<ResourceLocation, Item> VANILLA = new LinkedHashMap<>();
	private final int maxStackSize;
	private final int maxDamage;
	@Nullable
	private final FoodProperties foodProperties;
	@Nullable
	private final Item craftingRemainingItem;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
		this.craftingRemainingItem = properties.craftingRemainingItem;
	}

	/** Registers a vanilla item of the stand-in under minecraft:<name>, also in ForgeRegistries.ITEMS. */
	static <T extends Item> T vanilla(String name, T item) {
		ResourceLocation key = new ResourceLocation("minecraft", name);
		VANILLA.put(key, item);
		ForgeRegistries.ITEMS.register(key, item);
		return item;
	}

	/** The vanilla item of that name, or null (mod items are in ForgeRegistries.ITEMS). */
	@Nullable
	public static Item byName(ResourceLocation name) {
		Items.init();
		return VANILLA.get(name);
	}

	/** The registry name (vanilla or Forge registry), or null while unregistered. */
	@Nullable
	public ResourceLocation getKey() {
		return ForgeRegistries.ITEMS.getKey(this);
	}

	// asItem()
	@Override
	public Item m_5456_() {
		return this;
	}

	public int getMaxStackSize() {
		return this.maxStackSize;
	}

	public boolean canBeDepleted() {
		return this.maxDamage > 0;
	}

	public boolean isEdible() {
		return this.foodProperties != null;
	}

	@Nullable
	public FoodProperties getFoodProperties() {
		return this.foodProperties;
	}

	@Nullable
	public final Item getCraftingRemainingItem() {
		return this.craftingRemainingItem;
	}

	// hasCraftingRemainingItem()
	public boolean m_41470_() {
		return this.craftingRemainingItem != null;
	}

	/** Forge: whether crafting with this stack leaves something in the grid. */
	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return m_41470_();
	}

	/** Forge: hands the item's client extensions (its custom renderer) to the consumer; none by default. */
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	/** Forge: what crafting with this stack leaves in the grid. */
	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		if (!hasCraftingRemainingItem(stack) || getCraftingRemainingItem() == null)
			return ItemStack.f_41583_;
		return new ItemStack(getCraftingRemainingItem());
	}

	/** Right-click with the item: an edible item starts being eaten (if the player can eat it). */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (this.isEdible()) {
			if (player.canEat(this.foodProperties.canAlwaysEat())) {
				player.startUsingItem(hand);
				return InteractionResultHolder.consume(stack);
			}
			return InteractionResultHolder.fail(stack);
		}
		return InteractionResultHolder.pass(stack);
	}

	/** Right-click on a block with the item. */
	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** Right-click on a living entity with the item. */
	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// finishUsingItem(stack, level, entity): an edible item is eaten
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return this.isEdible() ? entity.eat(level, stack) : stack;
	}

	// getUseAnimation(stack)
	public UseAnim m_6164_(ItemStack stack) {
		return this.isEdible() ? UseAnim.EAT : UseAnim.NONE;
	}

	// getUseDuration(stack): 32 ticks to eat, 0 for items that are not used over time
	public int m_8105_(ItemStack stack) {
		// Minecraft gives fast food 16 ticks; with no fast food here, every edible item takes 32.
		return this.isEdible() ? 32 : 0;
	}

	/** Every tick while the stack is in an entity's inventory. */
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	// appendHoverText(stack, level, tooltip, flag)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	// isFoil(stack): the enchantment glint
	public boolean m_5812_(ItemStack stack) {
		return stack.isEnchanted();
	}

	public String getDescriptionId() {
		ResourceLocation key = getKey();
		return key == null ? "item.unregistered" : "item." + key.getNamespace() + "." + key.m_135815_().replace('/', '.');
	}

	public String getDescriptionId(ItemStack stack) {
		return getDescriptionId();
	}

	public Component getName(ItemStack stack) {
		return Component.m_237115_(getDescriptionId(stack));
	}

	@Override
	public String toString() {
		ResourceLocation key = getKey();
		// Minecraft prints only the key's path; this stub prints namespace and path, or Object's
		// text while unregistered.
		return key == null ? super.toString() : key.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		@Nullable
		Item craftingRemainingItem;
		@Nullable
		FoodProperties foodProperties;

		// food(foodProperties)
		public Properties m_41489_(FoodProperties foodProperties) {
			this.foodProperties = foodProperties;
			return this;
		}

		// stacksTo(maxStackSize)
		public Properties m_41487_(int maxStackSize) {
			if (this.maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties defaultDurability(int maxDamage) {
			return this.maxDamage == 0 ? this.durability(maxDamage) : this;
		}

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties craftRemainder(Item craftingRemainingItem) {
			this.craftingRemainingItem = craftingRemainingItem;
			return this;
		}

		// rarity(rarity)
		public Properties m_41497_(Rarity rarity) {
			// Minecraft stores the rarity, which colours the item name; this stub ignores it.
			return this;
		}
	}
}
